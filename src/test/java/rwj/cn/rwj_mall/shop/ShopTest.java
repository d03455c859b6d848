/*
 * Tests the product screens against the stub server. ExclusiveShopActivity lists products, and
 * SafeShopActivity shows one product with its tabs, dialogs and links. Its buy-now sheet checks
 * the type, the quantity against stock and the consignee details before it starts IndentActivity.
 * Each refused check goes through confirm, which taps the sheet's button and expects a toast with
 * no activity started. One test changes a static product URL and restores it in a finally block,
 * so that later tests load the real page.
 */
package rwj.cn.rwj_mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.comment.CommentResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.CollectDialog;
import rwj.cn.rwj_mall.ui.activity.ExclusiveShopActivity;
import rwj.cn.rwj_mall.ui.activity.IndentActivity;
import rwj.cn.rwj_mall.ui.activity.KerfActivity;
import rwj.cn.rwj_mall.ui.fragment.CommentActivity;
import rwj.cn.rwj_mall.ui.fragment.SafeShopActivity;
import rwj.cn.rwj_mall.url.Url;

public class ShopTest extends AppTest {

    @Test
    public void productListOpensTheProductPageAndItsParts() throws Exception {
        ExclusiveShopActivity list = open(ExclusiveShopActivity.class);
        ListView products = list.findViewById(R.id.lv_shop);
        // The list fills from the server reply, and three products are expected.
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() == 3);
        // The click goes by position, so a null view is enough; position 0 is product "1".
        products.performItemClick(null, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("1", next.getStringExtra(Interfe.Product_id));

        SafeShopActivity shop = open(SafeShopActivity.class, next);
        TextView name = shop.findViewById(R.id.tv_name);
        // The page loads asynchronously, and a non-empty name shows that the reply has been
        // applied.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("家用安全防护套装", name.getText().toString());
        assertEquals("￥99.00", text(shop, R.id.tv_rebate));
        assertEquals("￥199.00", text(shop, R.id.tv_price));
        assertEquals("128", text(shop, R.id.tv_sales_num));
        String reviews = text(shop, R.id.tv_number);
        // The review count shows as "(n)". It is kept here and later compared with the number of
        // comment rows.
        assertTrue(reviews, reviews.matches("\\(\\d+\\)"));
        // The main picture loads separately from the text, so it gets its own wait.
        waitFor(() -> ((android.widget.ImageView) shop.findViewById(R.id.iv_shop_pic)).getDrawable() != null);

        // canshu hides the first large picture and shows the second one with the parameter rows,
        // and tuwen1 swaps them back.
        shop.findViewById(R.id.canshu).performClick();
        assertEquals(View.GONE, shop.findViewById(R.id.iv_shop_big_pic1).getVisibility());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_shop_big_pic2).getVisibility());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_canshu_xian1).getVisibility());
        shop.findViewById(R.id.tuwen1).performClick();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_shop_big_pic1).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.iv_shop_big_pic2).getVisibility());

        shop.findViewById(R.id.iv_express).performClick();
        // getLatestDialog returns the dialog shown most recently, so each tap is followed at once
        // by a check of its own dialog.
        Dialog express = ShadowDialog.getLatestDialog();
        assertTrue(express.isShowing());
        express.findViewById(R.id.bt_dism).performClick();
        assertFalse(express.isShowing());

        shop.findViewById(R.id.ll_shoucang).performClick();
        Dialog collect = ShadowDialog.getLatestDialog();
        assertTrue(collect instanceof CollectDialog && collect.isShowing());
        collect.findViewById(R.id.tv_queding).performClick();
        assertFalse(collect.isShowing());

        shop.findViewById(R.id.ll_kefu).performClick();
        Intent kerf = shadowOf(shop).getNextStartedActivity();
        assertEquals(KerfActivity.class.getName(), kerf.getComponent().getClassName());
        assertEquals("客服", text(open(KerfActivity.class, kerf), R.id.tv_title_text));

        shop.findViewById(R.id.iv_asses).performClick();
        Intent comments = shadowOf(shop).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        ListView rows = open(CommentActivity.class, comments).findViewById(R.id.lv_comment);
        waitFor(() -> rows.getAdapter() != null);
        // The count on the product page must equal the number of comment rows loaded for the
        // product.
        assertEquals(reviews, "(" + rows.getAdapter().getCount() + ")");
        assertEquals("做工不错，灭火毯很实用", ((CommentResponseData) rows.getAdapter().getItem(0)).getPing_text());
    }

    @Test
    public void buyNowChecksTheSheetAndOpensTheOrder() throws Exception {
        Dialog sheet = openSheet("1");
        GridLayout types = sheet.findViewById(R.id.gl_address_select);
        assertEquals("标准版", ((TextView) types.getChildAt(0)).getText().toString());
        assertEquals("升级版", ((TextView) types.getChildAt(1)).getText().toString());
        // Confirming before any type is chosen is refused.
        confirm(sheet, "亲，请选择商品的属性~~");

        types.getChildAt(1).performClick();
        TextView stock = sheet.findViewById(R.id.tv_kucun);
        // Choosing a type fetches its stock and price. The second type, 升级版, has 5 in stock at
        // ￥149.00.
        waitFor(() -> stock.getText().toString().equals("库存5件"));
        assertEquals("￥149.00", text(sheet, R.id.tv_press_dilog));
        assertEquals("升级版", text(sheet, R.id.tv_select));

        // The decrease button does not go below 1.
        sheet.findViewById(R.id.iv_subduction).performClick();
        assertEquals("1", text(sheet, R.id.tv_shop_num));
        // Five taps from 1 give 6, one more than the stock of 5, so confirm is refused. Four taps
        // back then give 2.
        for (int i = 0; i < 5; i++) {
            sheet.findViewById(R.id.iv_add).performClick();
        }
        assertEquals("6", text(sheet, R.id.tv_shop_num));
        confirm(sheet, "库存只剩5件拉");
        for (int i = 0; i < 4; i++) {
            sheet.findViewById(R.id.iv_subduction).performClick();
        }
        assertEquals("2", text(sheet, R.id.tv_shop_num));

        // Empty consignee fields are refused first. After that, 12345678901, which has 11 digits
        // but starts with 12, is refused as a bad number.
        confirm(sheet, "亲，请填写您的信息~~~");
        fill(sheet, "张三", "12345678901", "北京市朝阳区");
        confirm(sheet, "亲，请输入正确的号码~~~");
        fill(sheet, "张三", "13900020002", "北京市朝阳区");
        // With a type, quantity 2 and valid details, confirm starts IndentActivity, whose total is
        // ￥149.00 × 2 = ￥298.00.
        sheet.findViewById(R.id.bt_affirm).performClick();

        Intent next = shadowOf((Activity) sheet.getOwnerActivity()).getNextStartedActivity();
        IndentActivity indent = open(IndentActivity.class, next);
        assertEquals("张三", text(indent, R.id.tv_con_name));
        assertEquals("升级版", text(indent, R.id.tv_select));
        assertEquals("￥149.00", text(indent, R.id.tv_pres));
        assertEquals("数量X2", text(indent, R.id.tv_buy_num));
        assertEquals("￥298.00", text(indent, R.id.tv_integra2));
    }

    @Test
    public void buyNowRefusesAProductWithoutStock() throws Exception {
        // Product "3" has no stock, so confirm is refused even with a type chosen and valid
        // details.
        Dialog sheet = openSheet("3");
        ((GridLayout) sheet.findViewById(R.id.gl_address_select)).getChildAt(0).performClick();
        // The chosen type is applied asynchronously, so the test waits for the selection text.
        waitFor(() -> text(sheet, R.id.tv_select).equals("成人款"));
        fill(sheet, "张三", "13900020002", "北京市朝阳区");
        confirm(sheet, "亲，暂时没有库存啦。敬请期待~~");
    }

    @Test
    public void productPageThatFailsToLoadSaysSoAndOpensNothing() throws Exception {
        String url = Url.safeShopUrl;
        // Url.safeShopUrl is static and is read when the page loads, so it is changed before the
        // screen opens. The finally block restores it whether or not the test passes.
        Url.safeShopUrl = url.replace("anniu.do", "none.do");
        try {
            SafeShopActivity shop = open(SafeShopActivity.class,
                    new Intent(context, SafeShopActivity.class).putExtra(Interfe.Product_id, "1"));
            waitFor(() -> "亲，请检查您的网络".equals(ShadowToast.getTextOfLatestToast()));
            shop.findViewById(R.id.rl_buy_now).performClick();
            shop.findViewById(R.id.ll_shoucang).performClick();
            // With the page not loaded, neither buy-now nor collect shows a dialog.
            // getLatestDialog stays null because no dialog was shown in this test.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            Url.safeShopUrl = url;
        }
    }

    /** Opens the product's page and its buy-now sheet, once the sheet's options have arrived. */
    private Dialog openSheet(String productId) throws Exception {
        SafeShopActivity shop = open(SafeShopActivity.class,
                new Intent(context, SafeShopActivity.class).putExtra(Interfe.Product_id, productId));
        waitFor(() -> text(shop, R.id.tv_name).length() > 0);
        shop.findViewById(R.id.rl_buy_now).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The owner is set so that confirm and the buy-now test can reach the product screen from
        // the sheet alone.
        sheet.setOwnerActivity(shop);
        GridLayout types = sheet.findViewById(R.id.gl_address_select);
        // The sheet's type options come from the server, and an empty grid means they have not
        // arrived yet.
        waitFor(() -> types.getChildCount() > 0);
        return sheet;
    }

    /**
     * getNextStartedActivity also removes the intent it returns, so null means nothing was started
     * since the last check.
     */
    private void confirm(Dialog sheet, String refusal) {
        Activity shop = sheet.getOwnerActivity();
        sheet.findViewById(R.id.bt_affirm).performClick();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(shop).getNextStartedActivity());
    }

    private static void fill(Dialog sheet, String name, String phone, String address) {
        ((EditText) sheet.findViewById(R.id.et_consignee_name)).setText(name);
        ((EditText) sheet.findViewById(R.id.et_consignee_phone)).setText(phone);
        ((EditText) sheet.findViewById(R.id.et_consignee_address)).setText(address);
    }

    /**
     * Two overloads read a TextView's text, one from an activity and one from a dialog such as the
     * buy-now sheet.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
