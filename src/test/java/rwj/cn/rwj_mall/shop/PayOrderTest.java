/*
 * Tests the order-and-pay path against the stub server. IndentActivity submits an order, and
 * PayDemoActivity pays for it through PayService, whose answer the tests switch between unpaid and
 * paid. LineItemActivity lists orders by a state id. Helpers open each screen from the intent the
 * previous screen started, and they wait for server replies before reading list adapters. Each
 * test logs in with a phone number that no other test here uses.
 */
package rwj.cn.rwj_mall.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.payment.PayService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.Pay.PayDemoActivity;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.comment.CommentResponseData;
import rwj.cn.rwj_mall.bean.lineitem.LineItemResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.IndentActivity;
import rwj.cn.rwj_mall.ui.activity.LineItemActivity;
import rwj.cn.rwj_mall.ui.activity.PublishActivity;
import rwj.cn.rwj_mall.ui.fragment.CommentActivity;
import rwj.cn.rwj_mall.ui.fragment.OrderActivity;
import rwj.cn.rwj_mall.utils.SPUtils;
import stubserver.User;

public class PayOrderTest extends AppTest {

    /** A paid answer set by a test holds for that test only. */
    @After
    public void payUnpaidAgain() {
        PayService.answerPaid(false);
    }

    @Test
    public void submittedOrderIsCreatedOnlyAfterAPaidAnswer() throws Exception {
        logIn("13900020010");
        PayDemoActivity pay = submitOrder();
        // The pay screen joins the chosen type with the quantity, and its price is the order
        // total: ￥149.00 × 2 = ￥298.00.
        assertEquals("升级版 数量X2", text(pay, R.id.tv_pay_name));
        assertEquals("￥298.00", text(pay, R.id.tv_pay_price));
        pay.findViewById(R.id.bt_pay_go).performClick();
        // While PayService answers unpaid, the pay button only toasts a refusal, and no order
        // appears in state "0".
        assertEquals("支付未成功，请重新支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list("0", "待收货")).getCount());

        PayService.answerPaid(true);
        pay.findViewById(R.id.bt_pay_go).performClick();
        // The pay screen finishes once the paid order is created, so the list read next already
        // holds the new row.
        waitFor(pay::isFinishing);
        ListAdapter orders = rows(list("0", "待收货"));
        assertEquals(1, orders.getCount());
        LineItemResponseData order = (LineItemResponseData) orders.getItem(0);
        // The created order keeps the quantity, total, remark and product id that submitOrder
        // entered.
        assertEquals("2", order.getJianshu());
        assertEquals("￥298.00", order.getZongjia());
        assertEquals("请尽快发货", order.getUser_beizhu());
        assertEquals("1", order.getProduct_id());
    }

    @Test
    public void ordersMoveFromReceiptToReview() throws Exception {
        logIn("13900020011");
        PayService.answerPaid(true);
        PayDemoActivity pay = submitOrder();
        pay.findViewById(R.id.bt_pay_go).performClick();
        waitFor(pay::isFinishing);
        OrderActivity orders = open(OrderActivity.class);

        // State ids "0" to "3" are awaiting receipt, received, awaiting review and reviewed. tile
        // also checks that each tile sends the matching id and name.
        LineItemActivity stay = tile(orders, R.id.rl_stay, "0", "待收货");
        assertEquals(1, rows(stay).getCount());
        // Tapping the row asks for confirmation of receipt, and the positive button confirms it.
        // The open list empties only after the server replies, so the tiles are reopened only
        // after that wait.
        clickRow(stay);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView lines = stay.findViewById(R.id.lv_line);
        waitFor(() -> lines.getAdapter().getCount() == 0);
        assertEquals(0, rows(tile(orders, R.id.rl_stay, "0", "待收货")).getCount());
        // Confirming receipt moves the order from "0" to "1", and the same order also shows in "2"
        // as awaiting review.
        assertEquals(1, rows(tile(orders, R.id.rl_end, "1", "已收货")).getCount());

        LineItemActivity appraise = tile(orders, R.id.rl_stay_appraise, "2", "待评价");
        assertEquals(1, rows(appraise).getCount());
        clickRow(appraise);
        PublishActivity publish = open(PublishActivity.class, shadowOf(appraise).getNextStartedActivity());
        publish.findViewById(R.id.bt_user).performClick();
        // An empty review is refused with a toast, and the screen stays open.
        assertEquals("评价不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_appraise)).setText("很好用，已经推荐给邻居");
        // bt_anonymity submits the typed review, and the screen finishes once it is accepted.
        publish.findViewById(R.id.bt_anonymity).performClick();
        waitFor(publish::isFinishing);
        assertEquals(0, rows(tile(orders, R.id.rl_stay_appraise, "2", "待评价")).getCount());
        assertEquals(1, rows(tile(orders, R.id.rl_end_appraise, "3", "已评价")).getCount());

        ListView reviews = open(CommentActivity.class, new Intent(context, CommentActivity.class)
                .putExtra(Interfe.Product_id, "1")).findViewById(R.id.lv_comment);
        waitFor(() -> reviews.getAdapter() != null);
        ListAdapter adapter = reviews.getAdapter();
        // The new review is read as the last row of product "1"'s comment list.
        assertEquals("很好用，已经推荐给邻居",
                ((CommentResponseData) adapter.getItem(adapter.getCount() - 1)).getPing_text());
    }

    @Test
    public void vipNeedsAPaidAnswer() throws Exception {
        User user = logIn("13900020012");
        PayDemoActivity pay = open(PayDemoActivity.class,
                new Intent(context, PayDemoActivity.class).putExtra(Interfe.name, "会员"));
        assertEquals("开通会员", text(pay, R.id.tv_pay_name));
        pay.findViewById(R.id.bt_pay_go).performClick();
        assertEquals("支付未成功，请重新支付", ShadowToast.getTextOfLatestToast());
        // Before a paid answer, the server's user record still says "false" and nothing is saved
        // locally, so SPUtils returns an empty string.
        assertEquals("false", user.user_vip);
        assertEquals("", SPUtils.getString(context, Interfe.USERVIP));

        PayService.answerPaid(true);
        pay.findViewById(R.id.bt_pay_go).performClick();
        waitFor(pay::isFinishing);
        // After a paid answer, the server record and the saved preference both become "true".
        assertEquals("true", user.user_vip);
        assertEquals("true", SPUtils.getString(context, Interfe.USERVIP));
    }

    /** Opens IndentActivity as the buy-now sheet does (2 of 升级版 at ￥149.00), adds a remark and submits. */
    private PayDemoActivity submitOrder() {
        IndentActivity indent = open(IndentActivity.class, new Intent(context, IndentActivity.class)
                .putExtra(Interfe.SHOP_SELECT, "升级版").putExtra(Interfe.SHOP_NUM, "2")
                .putExtra(Interfe.CON_NAME, "张三").putExtra(Interfe.CON_PHONE, "13900020002")
                .putExtra(Interfe.CON_ADDRESS, "北京市朝阳区").putExtra(Interfe.PRICE, "￥149.00")
                .putExtra(Interfe.product_id, "1").putExtra(Interfe.Product_text, "升级版")
                .putExtra(Interfe.Product_title, "家用安全防护套装"));
        ((EditText) indent.findViewById(R.id.et_word)).setText("请尽快发货");
        // Submitting starts the pay screen, which is then opened from the intent IndentActivity
        // recorded.
        indent.findViewById(R.id.bt_indent).performClick();
        return open(PayDemoActivity.class, shadowOf(indent).getNextStartedActivity());
    }

    /** Taps an OrderActivity tile and opens the order list it starts. */
    private LineItemActivity tile(OrderActivity orders, int tile, String id, String name) {
        orders.findViewById(tile).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(id, next.getStringExtra(Interfe.id));
        assertEquals(name, next.getStringExtra(Interfe.name));
        return open(LineItemActivity.class, next);
    }

    /**
     * Opens an order list for a state directly, without going through OrderActivity's tiles.
     */
    private LineItemActivity list(String id, String name) {
        return open(LineItemActivity.class, new Intent(context, LineItemActivity.class)
                .putExtra(Interfe.id, id).putExtra(Interfe.name, name));
    }

    /** The order list's rows, once the server's reply has filled it. */
    private ListAdapter rows(LineItemActivity screen) throws InterruptedException {
        ListView lines = screen.findViewById(R.id.lv_line);
        // The adapter is set only when the server's reply arrives, so a null adapter means not yet
        // loaded rather than empty.
        waitFor(() -> lines.getAdapter() != null);
        return lines.getAdapter();
    }

    private static void clickRow(LineItemActivity screen) {
        ListView lines = screen.findViewById(R.id.lv_line);
        // Robolectric does not lay out list rows by itself. populateItems builds them, so
        // getChildAt(0) returns the first row instead of null.
        shadowOf(lines).populateItems();
        lines.performItemClick(lines.getChildAt(0), 0, 0);
    }

    /**
     * Reads the text of a TextView found on the given screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
