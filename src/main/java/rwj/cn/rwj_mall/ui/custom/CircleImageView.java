/*
 * An ImageView that clips everything it draws to the largest circle centred in the view, so a
 * rectangular picture shows as a disc and its corners stay transparent.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 作用：圆形的ImageView，图片只画在控件的内切圆里
 */
public class CircleImageView extends ImageView {

    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused, so it is reset on every draw; this keeps it in step with any change
        // of size.
        circle.reset();
        // The radius follows the shorter side: a 200 by 100 view gets a circle centred at (100,
        // 50) with radius 50.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
