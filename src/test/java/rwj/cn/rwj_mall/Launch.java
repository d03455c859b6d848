/*
 * Starts the stub server and opens the manifest's launcher activity on a simulated 360 by 640 dp
 * screen. It lets pictures arrive, prints every visible text and hint, and saves a screenshot to
 * target/launch.png. Native graphics mode makes the screenshot show real pixels.
 */
package rwj.cn.rwj_mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * 作用：启动命令（不是测试，名字不以Test结尾）：起stub服务器，在Robolectric里打开清单里的启动页，
 * 打印屏幕上的文字，截图写到target/launch.png
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch extends AppTest {

    @Test
    public void launch() throws Exception {
        // The launcher activity is read from the manifest rather than named here, so the command
        // follows any change to it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass fails at once if the launcher component is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The host comes from the safety.host system property.
        System.out.println("stub server: http://" + System.getProperty("safety.host") + "/Safety");
        System.out.println("launcher: " + screen.getName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Pictures load on background threads and arrive on the main looper, some after a delay.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out size of the decor view, which follows the w360dp-h640dp
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** The texts of the views shown on screen, in layout order. */
    private static void printTexts(View view) {
        // Stops at views that are hidden or wholly off screen, together with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty fields print their hint in brackets instead, and a field with neither prints
            // nothing.
            if (text.getText().length() > 0) {
                System.out.println("text: " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("text: [" + text.getHint() + "]");
            }
        }
        // Children are visited in index order, which gives the layout order of the printed texts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
