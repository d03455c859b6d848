/*
 * Shows a single picture, whose URL comes from the launching intent, scaled to the screen width
 * with Glide. The title above it uses a font loaded from assets. The back image and back text both
 * close the screen through the shared click handler.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;

public class SafetyActivity extends FatherActivity implements View.OnClickListener {

	@ViewInject(R.id.iv_safety_pic)
	private ImageView iv_safety_pic;
	@ViewInject(R.id.iv_back)
	ImageView iv_back;
	@ViewInject(R.id.tv_back)
	TextView tv_back;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saftey1_activity);
		// Injection must follow setContentView so the annotated views already exist.
		ViewUtils.inject(this);
		
		iv_back.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		
		
		Typeface fromAsset = Typeface.createFromAsset(getAssets(),
				"HelveticaNeueLTPro-XBlkCn.otf");
		TextView tv_title_text = findViewById(R.id.tv_title_text);
		tv_title_text.setTypeface(fromAsset);	
		tv_title_text.setText("R W J");		
		
		Intent intent = getIntent();

		// The launching intent must carry extras that hold the picture URL under Interfe.SAFETY1.
		Bundle bundle = intent.getExtras();
		String picurl=bundle.getString(Interfe.SAFETY1);

		WindowManager wm=(WindowManager) getSystemService(WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		// The width comes from the screen so the picture fills it; the height passed to override
		// is a fixed pixel size.
		Glide.with(this).load(picurl).override(width, 15600).into(iv_safety_pic);


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_back:
			finish();
			break;
		}
		
		
	}
	

}
