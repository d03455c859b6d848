/*
 * Shows a dialog that holds a Vitamio VideoView, links a custom media controller to it, and sets
 * the window to be centered with a width taken from the default display.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import rwj.cn.rwj_mall.R;

public class VideoDialog extends Dialog {

    private Context context;
    private VideoView vv;
    private MyVitamioMediaController myMediaController;

    public VideoDialog(Context context) {
        super(context, R.style.AddressDialog);//加入自定义样式
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout with the Vitamio views is inflated.
        Vitamio.isInitialized(context);//初始化
        super.onCreate(savedInstanceState);

        //加载布局
        setContentView(R.layout.video_dialog);

        vv = findViewById(R.id.play_vv);//实例化控件
        myMediaController = findViewById(R.id.play_my_media_controller);//实例化控件

        // The controller drives playback through the linked VideoView.
        myMediaController.setVideoView(vv);//将自定义播放控制关联到播放器上

        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int width = m.getDefaultDisplay().getWidth();
        m.getDefaultDisplay().getHeight();

        //获取当前窗体的属性，
        WindowManager.LayoutParams p = getWindow().getAttributes();

            p.gravity = Gravity.CENTER;

            // The width is the full width of the default display in pixels.
            p.width = width;

    }
}
