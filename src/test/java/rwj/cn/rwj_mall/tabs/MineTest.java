/*
 * Tests the Mine tab's rows, the avatar change flow and the settings screen. MediaScanner is
 * registered under MediaStore's authority so the camera path gets an answer from a media provider.
 * pickAvatar taps the avatar, checks the dialog's two items, picks one and returns the request the
 * app started for a result, which the test then answers with receiveResult. The night-mode test
 * keeps MainActivity and SettingActivity open together to check that one toggle reaches both.
 */
package rwj.cn.rwj_mall.tabs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.KerfActivity;
import rwj.cn.rwj_mall.ui.activity.LoginActivity;
import rwj.cn.rwj_mall.ui.activity.MainActivity;
import rwj.cn.rwj_mall.ui.activity.MySubscribeActivity;
import rwj.cn.rwj_mall.ui.custom.MyToggleButton;
import rwj.cn.rwj_mall.ui.fragment.CollectActivity;
import rwj.cn.rwj_mall.ui.fragment.FeedBackActivity;
import rwj.cn.rwj_mall.ui.fragment.IntegralActivity;
import rwj.cn.rwj_mall.ui.fragment.OrderActivity;
import rwj.cn.rwj_mall.ui.fragment.ProfileActivity;
import rwj.cn.rwj_mall.ui.fragment.SettingActivity;
import rwj.cn.rwj_mall.ui.fragment.ShareActivity;
import rwj.cn.rwj_mall.utils.SPUtils;

public class MineTest extends MainScreenBase {

    @Test
    public void mineRowsOpenTheirScreens() throws Exception {
        MainActivity main = openMain("13900060021", false);
        tab(main, 3);
        // rows and screens pair by index. iv_set_up1 opens the settings screen.
        int[] rows = {R.id.rl_profile, R.id.rl_integral, R.id.rl_collect, R.id.rl_order, R.id.rl_share,
                R.id.rl_subscribe, R.id.iv_set_up1};
        Class<?>[] screens = {ProfileActivity.class, IntegralActivity.class, CollectActivity.class,
                OrderActivity.class, KerfActivity.class, MySubscribeActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
    }

    /** The device's media scanner, which the camera intent asks to scan its output file. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call method gets the same fixed image Uri under EXTRA_STREAM, whatever the
            // method or arguments.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The remaining operations store nothing and return null or zero.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the avatar and picks item `which` of its dialog; returns the request it started. */
    static ShadowActivity.IntentForResult pickAvatar(MainActivity main, int which) {
        main.findViewById(R.id.iv_userPic).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Index 0 is the camera item and index 1 the local upload item.
        assertArrayEquals(new CharSequence[]{"拍照更换", "本地上传"}, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(which);
        // Drops the plain record of this start, so the test's next getNextStartedActivity sees
        // what follows the result, such as the crop.
        shadowOf(main).getNextStartedActivity();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void avatarOffersCameraAndGalleryAndCropsOnlyATakenPicture() throws Exception {
        // The provider must be registered before the screen opens and uses the camera.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        MainActivity main = openMain("13900060022", false);
        tab(main, 3);
        ShadowActivity.IntentForResult camera = pickAvatar(main, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A cancelled camera result starts no crop.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        camera = pickAvatar(main, 0);
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // A successful camera result with null data still leads to the crop action.
        assertEquals("com.android.camera.action.CROP", shadowOf(main).getNextStartedActivity().getAction());

        ShadowActivity.IntentForResult gallery = pickAvatar(main, 1);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The picked picture's Uri is passed on unchanged as the crop intent's data, as the next
        // assertion checks.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picture, crop.getData());
    }

    @Test
    public void nightModeCoversOpenScreensAndSettingsRowsOpen() throws Exception {
        MainActivity main = openMain("13900060023", false);
        SettingActivity setting = open(SettingActivity.class);
        MyToggleButton night = setting.findViewById(R.id.tb_night);
        // Each activity has its own mNightView overlay, hidden at start.
        assertEquals(View.GONE, main.mNightView.getVisibility());
        night.performClick();
        // The toggle is on the settings screen, so the main screen's overlay is waited for. The
        // settings overlay is already visible once the wait ends.
        waitFor(() -> main.mNightView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, setting.mNightView.getVisibility());
        // The on state is saved under "isopen".
        assertTrue(SPUtils.getBoolean(context, "isopen"));
        night.performClick();
        // A second click turns the overlay off on both screens.
        waitFor(() -> main.mNightView.getVisibility() == View.GONE);
        assertEquals(View.GONE, setting.mNightView.getVisibility());

        setting.findViewById(R.id.rl_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), started(setting));
        setting.findViewById(R.id.rl_service).performClick();
        assertEquals(ShareActivity.class.getName(), started(setting));
        setting.findViewById(R.id.bt_exit).performClick();
        // Exit starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(setting));
    }
}
