/*
 * Shows one news item whose JSON the caller put in the starting intent, lets the user like or
 * unlike it, and opens a share dialog. onCreate parses the NEWS extra with Gson, and init fills
 * the views from the first entry and wires the buttons. onClick sends a like or unlike POST to
 * Url.HomeNewsUrl with the NEWS_ID extra. A successful reply posts ONE or TWO to the handler,
 * which rewrites the like count from the count loaded with the page; isLike holds the toggle state
 * across taps.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.news.NewsResponse;
import rwj.cn.rwj_mall.bean.news_list.FirstNews;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * @Description 新闻主题为图片类型的详细信息界面
 * 
 */
public class NewsPicActivity extends FatherActivity implements View.OnClickListener {

	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_back)
	private TextView tv_back;
	@ViewInject(R.id.iv_like)
	private ImageView iv_like;
	@ViewInject(R.id.iv_collection)
	private ImageView iv_collection;
	@ViewInject(R.id.tv_like_num)
	private TextView tv_like_num;
	@ViewInject(R.id.tv_date)
	private TextView tv_date;
	@ViewInject(R.id.tv_news)
	private TextView tv_news;
	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	@ViewInject(R.id.tv_read_num)
	private TextView tv_read_num;
	// 新闻内容
	@ViewInject(R.id.tv_news_content)
	private TextView tv_news_content;
	// 新闻图片
	@ViewInject(R.id.iv_news_pic)
	private ImageView iv_news_pic;
	/**
	 * Entries parsed from the intent's JSON; only the first is shown.
	 */
	private List<FirstNews> data;
	/**
	 * The shown entry; after init, the like count and the share dialog read from it.
	 */
	private FirstNews news;
	private String news_id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pic_news);
		setTitle("安全专题");
		// 初始化注解
		ViewUtils.inject(this);
		Intent intent = getIntent();
		// 获取新闻内容
		String json = intent.getStringExtra(Interfe.NEWS);
		// 获取newsid
		news_id = intent.getStringExtra(Interfe.NEWS_ID);
		Log.i("getStringExtra", news_id);
		// 解析数据
		Gson gson = new Gson();
		// The JSON is the raw reply NewsListActivity received for this news_id.
		NewsResponse newsResponse = gson.fromJson(json, NewsResponse.class);
		data = newsResponse.getData();
		init(data);
	}

	/**
	 * @Description 初始化界面数据
	 * @param data
	 */
	private void init(List<FirstNews> data) {
		// The reply must hold at least one entry; an empty list makes get(0) throw.
		news = data.get(0);
		// 新闻标题
		tv_title.setText(news.getNews_title());
		// 新闻日期
		tv_date.setText(news.getNews_date());

		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);

		// Width of the display; with a height of 0, Picasso scales the image to this width and
		// keeps its aspect ratio.
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		Log.i("getStringExtra", news.getNews_img1());
		// 设置图片
		Picasso.with(NewsPicActivity.this).load(news.getNews_img1())
				.resize(width, 0).into(iv_news_pic);
		// 新闻详细概述
		tv_news_content.setText(news.getNews_text());
		// 点赞人数
		tv_like_num.setText(news.getNews_good());
		// 浏览数量
		tv_read_num.setText(news.getNewslooknum());
		iv_back.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		iv_like.setOnClickListener(this);
		iv_collection.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iv_like:
			// isLike true means this screen has not liked the news yet, so a tap sends good=1;
			// false sends good=-1.
			if (isLike) {
				isLike = false;
				// Icon and flag change before the request is sent; a failure flips them back.
				iv_like.setImageResource(R.drawable.icon_laud_pre);
				HttpUtils httpUtils = new HttpUtils();
				// 关闭缓存
				httpUtils.configDefaultHttpCacheExpiry(0);
				// 配置请求参数
				RequestParams params = new RequestParams();
				params.addBodyParameter("news", "true");
				params.addBodyParameter("news_id",news_id);
				params.addBodyParameter("good", "1");
				// 发送请求
				httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params,
						new RequestCallBack<String>() {
						
							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								// The handler is told only which action succeeded; the reply body
								// is not read.
								handler.obtainMessage(ONE,"").sendToTarget();
							}

							@Override
							public void onFailure(HttpException e,
									String s) {
								// Restores the icon and flag to their state before the tap.
								isLike = true;
								iv_like.setImageResource(R.drawable.icon_laud);
								Toast.makeText(NewsPicActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
							}
						});

			} else {
				// 取消喜欢该新闻
				isLike = true;
				iv_like.setImageResource(R.drawable.icon_laud);
				 HttpUtils httpUtils = new HttpUtils();
				// 关闭缓存
				httpUtils.configDefaultHttpCacheExpiry(0);
				// 配置请求参数
				RequestParams params = new RequestParams();
				params.addBodyParameter("news", "true");
				params.addBodyParameter("pageid", "1");
				params.addBodyParameter("news_id",
						news_id);
				// The unlike request also carries pageid=1, which the like request does not.
				params.addBodyParameter("good", "-1");
				// 发送请求
				httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params,
						new RequestCallBack<String>() {

							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								handler.obtainMessage(TWO,"").sendToTarget();
							}

							@Override
							public void onFailure(HttpException e,
									String s) {
								// Reverses the unlike that was shown before the request.
								isLike = false;
								iv_like.setImageResource(R.drawable.icon_laud_pre);
								Toast.makeText(NewsPicActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
							}
						});
			}
			break;
		// Despite the collection id, this button opens the share dialog, filled from the shown
		// entry's title, text and first image.
		case R.id.iv_collection:// 收藏
			// 分享
			ShareSDK.initSDK(this);
			OnekeyShare oks = new OnekeyShare();
			// 关闭sso授权
			oks.disableSSOWhenAuthorize();
			// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
			oks.setTitle(news.getNews_title());
			// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
			oks.setTitleUrl("http://www.site.example");
			// text是分享文本，所有平台都需要这个字段
			oks.setText(news.getNews_text());
			oks.setImageUrl(news.getNews_img1());
			// url在微信、微博，Facebook等平台中使用
			oks.setUrl("http://www.site.example");
			// comment是我对这条分享的评论，仅在人人网和QQ空间使用
			oks.setComment("示例科技");
			// site是分享此内容的网站名称，仅在QQ空间使用
			oks.setSite(getString(R.string.app_name));
			// siteUrl是分享此内容的网站地址，仅在QQ空间使用
			oks.setSiteUrl("http://www.site.example");

			// 启动分享GUI
			oks.show(this);
			break;
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_back:
			finish();
			break;
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case ONE:
				// 点赞
				String news_good = news.getNews_good();
				// The count is always worked out from the value loaded with the page, so repeated
				// likes never push it past that value plus one; a loaded 12 shows 13. A
				// non-numeric count makes parseInt throw.
				int i = Integer.parseInt(news_good) + 1;
				tv_like_num.setText(i + "");
				break;
			case TWO:
				// 取消点赞: the count loaded with the page shows again
				tv_like_num.setText(news.getNews_good());
				break;

			}
		}
	};

	/**
	 * Starts true, so the first tap is a like.
	 */
	boolean isLike = true;
	/**
	 * Handler codes: ONE after a like succeeds, TWO after an unlike succeeds.
	 */
	private static final int ONE = 1;
	private static final int TWO = 2;
}
