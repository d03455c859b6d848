/*
 * Base for the app's Robolectric tests. Before each test it starts the stub server and fakes one
 * running task for the activity manager. Helpers log a user in by storing the phone, open
 * activities through their full lifecycle, and wait for replies. waitFor drives the main looper on
 * a simulated clock while background threads do real work.
 */
package rwj.cn.rwj_mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import rwj.cn.rwj_mall.utils.SPUtils;
import stubserver.StubServer;
import stubserver.User;

/** The shared setup: the stub server, the running task BaseActivity reads, and a logged-in user. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so users and served files do not carry over between
        // tests.
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        // A device always lists the caller's own task; Robolectric leaves the list empty.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Any activity class serves as the top activity; only a non-empty list is needed.
        task.topActivity = new ComponentName(context, Activity.class);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    /** Puts a new user on the server and saves its phone as the logged-in one. */
    protected User logIn(String phone) {
        // The username is "用户" followed by the phone from its eighth character on: "13800000001"
        // gives "用户0001". Phones shorter than eight characters would throw here.
        User user = server.addUser(phone, "abc123", "用户" + phone.substring(7));
        // Screens read the logged-in user from this preference, so it must be set before a screen
        // is opened.
        SPUtils.put(context, "phone", phone);
        return user;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(context, screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so requests started in
        // onCreate or onResume are already sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds, as replies from the server arrive. The clock
     * moves on 50 ms a round, since some work (Picasso's hand-over of a loaded picture) is delayed.
     */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second wall-clock limit, separate from the simulated time idleFor moves on.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Moves the looper clock on 50 ms and runs everything due by then, including delayed
            // posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once the deadline passes without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A real pause lets server and loader threads finish and post their results before the
            // next round.
            Thread.sleep(20);
        }
    }
}
