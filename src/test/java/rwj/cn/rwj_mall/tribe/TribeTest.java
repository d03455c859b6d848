/*
 * Tests the tribe flow: the intro on TribeActivity, the four entries on TribeSecondActivity, the
 * picture screens, the booking form on OrderedActivity, its confirmation on OrderApplyActivity,
 * and MySubscribeActivity. Expected texts are read from stubs/data/tribe.json, the file the stub
 * server reads. Each next screen is opened by hand with the intent that started() took from the
 * previous one, so its extras carry over. Images load asynchronously, so checks wait on shown().
 */
package rwj.cn.rwj_mall.tribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.MySubscribeActivity;
import rwj.cn.rwj_mall.ui.activity.OrderApplyActivity;
import rwj.cn.rwj_mall.ui.activity.OrderedActivity;
import rwj.cn.rwj_mall.ui.activity.TribeActivity;
import rwj.cn.rwj_mall.ui.activity.TribePicActivity;
import rwj.cn.rwj_mall.ui.activity.TribeSecondActivity;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

public class TribeTest extends AppTest {

    /** The tribe's data file, read as the server reads it. */
    private static JsonObject data() throws Exception {
        // The path is relative to the working directory the tests run in.
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "data", "tribe.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static boolean shown(Activity screen, int... images) {
        for (int id : images) {
            // A null drawable means the image hasn't loaded yet. This makes shown() usable as a
            // waitFor condition.
            if (((ImageView) screen.findViewById(id)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fails if the next start is another screen, and throws if nothing was started, because
     * getNextStartedActivity then returns null.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Each call sets all four fields, so successive cases differ only in the field under test.
     */
    private static void fill(Activity form, String reside, String person, String name, String phone) {
        ((EditText) form.findViewById(R.id.et_reside)).setText(reside);
        ((EditText) form.findViewById(R.id.et_person_number)).setText(person);
        ((EditText) form.findViewById(R.id.et_or_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_or_phone)).setText(phone);
    }

    @Test
    public void tribeLeadsToItsFourEntriesAndTheirPictures() throws Exception {
        JsonArray entries = data().getAsJsonArray("entries");
        TribeActivity tribe = open(TribeActivity.class);
        waitFor(() -> shown(tribe, R.id.iv_tribe_pic));
        assertEquals(data().getAsJsonObject("intro").get("textList").getAsString(),
                text(tribe, R.id.tv_tribe_text));

        tribe.findViewById(R.id.bt_tribe_enter).performClick();
        TribeSecondActivity second = open(TribeSecondActivity.class, started(tribe, TribeSecondActivity.class));
        waitFor(() -> shown(second, R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4));

        // Only the first three icons open picture screens. The fourth opens the booking form
        // below.
        int[] icons = {R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3};
        for (int i = 0; i < icons.length; i++) {
            second.findViewById(icons[i]).performClick();
            Intent intent = started(second, TribePicActivity.class);
            // The yinjuid extra is the icon's 1-based position, matching entries.get(i) in the
            // data file.
            assertEquals(String.valueOf(i + 1), intent.getStringExtra(Interfe.yinjuid));
            TribePicActivity pics = open(TribePicActivity.class, intent);
            assertEquals(entries.get(i).getAsJsonObject().get("yinju_text").getAsString(),
                    text(pics, R.id.tv_yinju_text));
            waitFor(() -> shown(pics, R.id.iv_yinju_pic1, R.id.iv_yinju_pic2, R.id.iv_yinju_pic3));
            // served reports whether the stub received a request for that picture, here picture a
            // of entry i+1.
            assertTrue(server.served("/Safety/img/tribe_" + (i + 1) + "a.png"));
        }

        second.findViewById(R.id.iv_icon4).performClick();
        OrderedActivity form = open(OrderedActivity.class, started(second, OrderedActivity.class));
        waitFor(() -> shown(form, R.id.iv_select_pic));
    }

    @Test
    public void iconsOpenNothingWithoutTheEntries() throws Exception {
        String url = Url.tribeUrl;
        // Pointing tribeUrl at a path the stub lacks leaves the screen without entries. The
        // original is restored in finally.
        Url.tribeUrl = url.replace("anniu.do", "none.do");
        try {
            TribeSecondActivity second = open(TribeSecondActivity.class);
            second.findViewById(R.id.iv_icon1).performClick();
            second.findViewById(R.id.iv_icon4).performClick();
            assertNull(shadowOf(second).getNextStartedActivity());
        } finally {
            Url.tribeUrl = url;
        }
    }

    @Test
    public void formMarksOneChoiceAndRefusesWhatItCannotSend() throws Exception {
        // The phone is only saved locally, with no logIn, so the server has no such user.
        SPUtils.put(context, "phone", "13900039999");
        OrderedActivity form = open(OrderedActivity.class);
        int[] buttons = {R.id.bt_select1, R.id.bt_select2, R.id.bt_select3, R.id.bt_select4,
                R.id.bt_select5, R.id.bt_select6, R.id.bt_select7, R.id.bt_select8};

        fill(form, "3个月", "2", "张三", "13912345678");
        form.findViewById(R.id.bt_auths).performClick();
        // Submitting with every field filled but no choice made is refused with this toast.
        assertEquals("亲！请选择朝代类型！", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.bt_select2).performClick();
        // Clicking 2 and then 5 must leave only 5 marked, so the choice is single.
        form.findViewById(R.id.bt_select5).performClick();
        for (int id : buttons) {
            int color = ((GradientDrawable) form.findViewById(id).getBackground()).getColor().getDefaultColor();
            // Colors are resolved through the context, so the test follows the color resources and
            // not fixed values.
            assertEquals(context.getColor(id == R.id.bt_select5 ? R.color.tribe_chosen : R.color.tribe_choice), color);
        }

        fill(form, "3个月", "", "张三", "13912345678");
        form.findViewById(R.id.bt_auths).performClick();
        // An empty head count is refused.
        assertEquals("亲！请输入您的预订人数！", ShadowToast.getTextOfLatestToast());

        fill(form, "3个月", "2", "张三", "14912345678");
        form.findViewById(R.id.bt_auths).performClick();
        // The same number starting with 14 instead of 139 is refused as a phone number.
        assertEquals("亲！请输入正确的的电话号码！", ShadowToast.getTextOfLatestToast());

        // The form is complete, but the server knows no user with the saved phone.
        fill(form, "3个月", "2", "张三", "13912345678");
        form.findViewById(R.id.bt_auths).performClick();
        // This refusal comes back from the server, so the test waits for the toast.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void validAppointmentIsStoredConfirmedAndShownAsMine() throws Exception {
        logIn("13900030001");
        OrderedActivity form = open(OrderedActivity.class);
        Button tang = form.findViewById(R.id.bt_select5);
        tang.performClick();
        fill(form, "3个月", "2", "张三", "13912345678");
        form.findViewById(R.id.bt_auths).performClick();
        // Submitting goes through the server, so the test waits. peek leaves the intent queued for
        // started() below.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        OrderApplyActivity apply = open(OrderApplyActivity.class, started(form, OrderApplyActivity.class));
        // The confirmation greeting has a space and an exclamation mark after the name, unlike the
        // one on the subscription screen.
        assertEquals("张三 您好！", text(apply, R.id.tv_name1));
        assertEquals(tang.getText().toString(), text(apply, R.id.tv_text2));
        assertEquals("3个月", text(apply, R.id.tv_text4));
        assertEquals("2", text(apply, R.id.tv_text6));
        assertEquals("张三", text(apply, R.id.tv_text8));
        assertEquals("13912345678", text(apply, R.id.tv_text10));
        apply.findViewById(R.id.bt_auth).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_queding).performClick();
        // Confirming closes the dialog.
        assertFalse(dialog.isShowing());

        MySubscribeActivity mine = open(MySubscribeActivity.class);
        // The appointment loads from the server, and the greeting fills only when that answer
        // arrives.
        waitFor(() -> text(mine, R.id.tv_name1).length() > 0);
        assertEquals("张三您好", text(mine, R.id.tv_name1));
        assertEquals(tang.getText().toString(), text(mine, R.id.tv_text2));
        assertEquals("3个月", text(mine, R.id.tv_text4));
        assertEquals("2", text(mine, R.id.tv_text6));
        assertEquals("张三", text(mine, R.id.tv_text8));
        assertEquals("13912345678", text(mine, R.id.tv_text10));
    }

    @Test
    public void myAppointmentIsEmptyForAUserWithoutOne() throws Exception {
        logIn("13900030002");
        MySubscribeActivity mine = open(MySubscribeActivity.class);
        waitFor(() -> text(mine, R.id.tv_name1).length() > 0);
        // With no appointment, the greeting has no name and every field is empty.
        assertEquals("您好", text(mine, R.id.tv_name1));
        for (int id : new int[]{R.id.tv_text2, R.id.tv_text4, R.id.tv_text6, R.id.tv_text8, R.id.tv_text10}) {
            assertEquals("", text(mine, id));
        }
    }
}
