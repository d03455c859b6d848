/*
 * An ImageView that drops its drawable when it leaves the window, so a detached view no longer
 * holds on to its picture.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 作用：离开窗口时释放图片的ImageView
 */
public class RecyclableImageView extends ImageView {

    public RecyclableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setImageDrawable(null);
    }
}
