/*
 * Shows an order confirmation built entirely from Intent extras. init reads the contact, product
 * and price data, puts them in the views, and multiplies the unit price by the quantity to get the
 * displayed total. The submit button packs the shown texts, the quantity, the product id and the
 * total into a new Intent for PayDemoActivity. The back text and the back icon both close the
 * screen.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.Pay.PayDemoActivity;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;

public class IndentActivity extends FatherActivity implements View.OnClickListener{
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.iv_ic2)
    private ImageView iv_ic2;
    @ViewInject(R.id.tv_select)
    private TextView tv_select;
    @ViewInject(R.id.tv_text1)
    private TextView tv_text1;
    @ViewInject(R.id.tv_integra2)
    private TextView tv_integra2;
    @ViewInject(R.id.tv_pres)
    private TextView tv_pres;
    @ViewInject(R.id.tv_buy_num)
    private TextView tv_buy_num;
    @ViewInject(R.id.et_word)
    private EditText et_word;
    @ViewInject(R.id.tv_kuaidi)
    private TextView tv_kuaidi;

    @ViewInject(R.id.bt_indent)
    private Button bt_indent;

    @ViewInject(R.id.tv_con_address)
    private TextView tv_con_address;
    @ViewInject(R.id.tv_con_phone)
    private TextView tv_con_phone;
    @ViewInject(R.id.tv_con_name)
    private TextView tv_con_name;
    private String shop_num;
    private String product_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent);
        setTitle("提交订单");
        // Views must be injected after setContentView, and init needs them already bound because
        // it sets listeners and text on them.
        ViewUtils.inject(this);
        init();

    }
    private void init(){
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        bt_indent.setOnClickListener(this);
        Intent intent = getIntent();
        String con_name = intent.getStringExtra(Interfe.CON_NAME);
        String con_phone = intent.getStringExtra(Interfe.CON_PHONE);
        String con_address = intent.getStringExtra(Interfe.CON_ADDRESS);
        shop_num = intent.getStringExtra(Interfe.SHOP_NUM);
        String shop_select = intent.getStringExtra(Interfe.SHOP_SELECT);
        String shop_url = intent.getStringExtra(Interfe.SHOP_URL);
        String price = intent.getStringExtra(Interfe.PRICE);
        product_id = intent.getStringExtra(Interfe.product_id);
        String Product_img = intent.getStringExtra(Interfe.Product_img);
        String Product_text = intent.getStringExtra(Interfe.Product_text);
        String Product_title = intent.getStringExtra(Interfe.Product_title);
        tv_select.setText(Product_text);
        tv_text1.setText(Product_title);
        tv_con_name.setText(con_name);
        tv_con_phone.setText(con_phone);
        tv_con_address.setText(con_address);
        tv_pres.setText(price);
        Picasso.with(this).load(Product_img).resize(200,200).into(iv_ic2);
        tv_buy_num.setText("数量X"+shop_num);
        // SHOP_NUM must hold a plain integer string; parseInt throws NumberFormatException for
        // null or for any other text.
        int buy_num = Integer.parseInt(shop_num);
        // The price extra is expected as a yuan sign followed by the amount, e.g. "￥128.00":
        // splitting on "￥" gives "" and "128.00", and index 1 takes the amount.
        String priceText = price.split("￥")[1];
        // 去掉价格末尾的 ".00"
        String unitPriceText = priceText.split("\\.00")[0];
        Log.i("IndentPrice",unitPriceText+"sssssssssssssssssssssss");
        // Only whole amounts parse here: "128.00" has become "128" after the split above, but a
        // price such as "128.50" keeps its decimals and parseInt throws.
        int unitPrice = Integer.parseInt(unitPriceText);
        int total = unitPrice * buy_num;
        // Worked example: a price of "￥128.00" with a quantity of "3" gives 128 * 3 = 384, shown
        // as "￥384.00".
        tv_integra2.setText("￥"+total+".00");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_indent:
                Intent intent = new Intent(IndentActivity.this, PayDemoActivity.class);
                intent.putExtra(Interfe.SHOP_SELECT,tv_select.getText().toString().trim());
                intent.putExtra(Interfe.SHOP_NUM,shop_num);
                intent.putExtra(Interfe.CON_NAME,tv_con_name.getText().toString().trim());
                intent.putExtra(Interfe.CON_PHONE,tv_con_phone.getText().toString().trim());
                intent.putExtra(Interfe.CON_ADDRESS,tv_con_address.getText().toString().trim());
                // The PRICE key now carries the computed total, not the unit price this screen
                // received in its own Intent.
                intent.putExtra(Interfe.PRICE,tv_integra2.getText().toString().trim());
                // The note and delivery texts are passed as the untrimmed CharSequence from
                // getText, while the other texts above are passed as trimmed Strings.
                intent.putExtra(Interfe.BEIZHU,et_word.getText());
                intent.putExtra(Interfe.KuaiDi,tv_kuaidi.getText());
                intent.putExtra(Interfe.name,"商品");
                intent.putExtra(Interfe.product_id,product_id);
                startActivity(intent);
                break;
        }
    }

}
