/*
 * Shows a pull-to-refresh list of news fetched by POST from Url.HomeNewsUrl, and opens a detail
 * screen for a tapped item. getNetDatas asks for page 1 and loadingDatas for page num; both parse
 * the reply with Gson into News_List_Reponse and pass it to the handler. The handler rebuilds or
 * extends the shared list baseNewses, then tells the adapter and the list to stop their
 * indicators. Whether an item came from the reply's first or second list becomes its type.
 * NewsAdapter uses that type to pick a video row or a picture row, and the click listener uses it
 * to pick NewsVideoActivity or NewsPicActivity. A tap sends the page-1 request again with the
 * item's news_id, then passes the raw JSON reply and the id to the chosen screen as extras.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.news_list.BaseNews;
import rwj.cn.rwj_mall.bean.news_list.News_List_Reponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.custom.PullToRefresh;
import rwj.cn.rwj_mall.url.Url;

/**
 * @Description 每日安全报到的列表界面
 * 
 */
public class NewsListActivity extends FatherActivity implements View.OnClickListener {

	@ViewInject(R.id.lv_news_list)
	private PullToRefresh lv_news_list;
	@ViewInject(R.id.rl_title)
	private RelativeLayout rl_title;
	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.tv_back)
	private TextView tv_back;

	private NewsAdapter newsAdapter;
	/**
	 * Message code for a load-more reply; a page-one refresh reply uses -1 instead, so the two
	 * codes must stay distinct.
	 */
	private final static int LOADING_MORE = 1;
	/**
	 * Being static, the list is shared by every instance of this activity and outlives it; only a
	 * successful refresh reply clears it. The adapter reads it directly and only the handler
	 * changes it.
	 */
	private static List<BaseNews> baseNewses = new ArrayList<BaseNews>();
	/**
	 * Scratch list for one load-more reply, holding the incoming items whose ids were not yet
	 * shown; it is cleared at the start of each reply.
	 */
	private List<BaseNews> newItems = new ArrayList<BaseNews>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list_activity);
		setTitle("每日安全报道");
		ViewUtils.inject(this);
		init();
	}

	private void init() {
		newsAdapter = new NewsAdapter();
		if (newsAdapter != null) {
			lv_news_list.setAdapter(newsAdapter);
		}
		iv_back.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		// 获取网络数据
		getNetDatas();
		// 刷新
		lv_news_list
				.setOnRefreshListener(new PullToRefresh.OnRefreshListener() {

					@Override
					public void onRefresh() {
						// 刷新
						num = 1;
						// With num reset first, the next load-more asks for page 2 again.
						getNetDatas();

					}

					@Override
					public void onLoadingMore() {
						// 加载更多
						num++;
						// num is raised before the request, so each pull-up asks for the page
						// after the last one requested; loadingDatas lowers it again on failure.
						// Example: after a refresh num is 1, so the first pull-up asks for page 2.
						loadingDatas(num);

					}
				});

		// 列表 条目的点击
		lv_news_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Taps on the pull header or the loading footer have no item.
				if (position < 1 || position > baseNewses.size()) {
					return;
				}
				// Position 0 is the pull header, so list position p maps to adapter item p - 1.
				// With 5 items, positions 1 to 5 reach items 0 to 4, and position 6, the footer,
				// was turned away above.
				BaseNews baseNews = (BaseNews) newsAdapter
						.getItem(position - 1);
				// 获得新闻id
				final String news_id = baseNews.getNews_id();
				// Type 0 items came from the reply's first list and open the video screen; type 1
				// items came from the second list and open the picture screen.
				int type = baseNews.getType();
				switch (type) {
				case NewsAdapter.ViewHolder.type:
					// 跳转到视频界面
					HttpUtils httpUtils = new HttpUtils();
					// 关闭缓存
					httpUtils.configDefaultHttpCacheExpiry(0);
					// 配置请求参数
					RequestParams params = new RequestParams();
					// The body is the page-1 list request plus the tapped news_id; the reply is
					// not parsed here but handed on as a string.
					params.addBodyParameter("news", "true");
					params.addBodyParameter("pageid", "1");
					params.addBodyParameter("news_id", news_id);
					// 发送请求
					httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params,
							new RequestCallBack<String>() {

								@Override
								public void onSuccess(
										ResponseInfo<String> responseInfo) {
									// 获取json字符串
									String json = responseInfo.result;

									// The detail screen opens only after this reply arrives.
									Intent intent = new Intent(
											NewsListActivity.this,
											NewsVideoActivity.class);
									// 传递新闻id
									intent.putExtra(Interfe.NEWS_ID, news_id);
									intent.putExtra(Interfe.NEWS, json);
									startActivity(intent);
								}

								@Override
								public void onFailure(HttpException e,
										String s) {

								}
							});
					break;
				// Same request as the video case; only the target screen differs.
				case NewsAdapter.ViewHolder1.type:
					// 跳转到图片界面
					HttpUtils httpUtils1 = new HttpUtils();
					// 关闭缓存
					httpUtils1.configDefaultHttpCacheExpiry(0);
					// 配置请求参数
					RequestParams params1 = new RequestParams();
					params1.addBodyParameter("news", "true");
					params1.addBodyParameter("pageid", "1");
					params1.addBodyParameter("news_id", news_id);
					// 发送请求
					httpUtils1.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params1,
							new RequestCallBack<String>() {

								@Override
								public void onSuccess(
										ResponseInfo<String> responseInfo) {
									// 获取json字符串
									String json = responseInfo.result;

									Intent intent = new Intent(
											NewsListActivity.this,
											NewsPicActivity.class);
									// 传递新闻id
									intent.putExtra(Interfe.NEWS_ID, news_id);
									// NewsPicActivity parses this JSON and reads its first entry,
									// so the reply must carry at least one.
									intent.putExtra(Interfe.NEWS, json);
									startActivity(intent);
								}

								@Override
								public void onFailure(HttpException e,
										String s) {

								}
							});
					break;
				}

			}
		});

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

	/**
	 * @Description 新闻列表的Adapter
	 * 
	 */
	class NewsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return baseNewses == null ? 0 : baseNewses.size();
		}

		@Override
		public Object getItem(int position) {
			return baseNewses.get(position);
		}

		@Override
		public int getItemViewType(int position) {
			// The stored type, 0 or 1 as set by the handler, is the ListView view type. ListView
			// needs it to lie below getViewTypeCount, which is why that method returns 2.
			BaseNews baseNews = baseNewses.get(position);
			return baseNews.getType();
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// ListView only passes back a recycled convertView from a row of the same view type,
			// so the tag cast below finds the holder kind that matches the layout.
			if (getItemViewType(position) == ViewHolder1.type) {
				ViewHolder1 viewHolder1;
				// view复用
				if (convertView == null) {
					convertView = View.inflate(NewsListActivity.this,
							R.layout.item_news_list, null);
					viewHolder1 = new ViewHolder1();
					viewHolder1.tv_title = convertView
							.findViewById(R.id.tv_title);
					viewHolder1.tv_pager = convertView
							.findViewById(R.id.tv_paper);
					viewHolder1.tv_time = convertView
							.findViewById(R.id.tv_time);
					viewHolder1.iv_news_pic = convertView
							.findViewById(R.id.iv_news_pic);
					// With the holder stored as the tag, a recycled row skips the four
					// findViewById calls.
					convertView.setTag(viewHolder1);
				} else {
					viewHolder1 = (ViewHolder1) convertView.getTag();
				}

				// Picture rows show title, source and date beside an image resized to 400 by 240
				// pixels.
				BaseNews secondNews = baseNewses.get(position);
				viewHolder1.tv_title.setText(secondNews.getNews_title());
				viewHolder1.tv_pager.setText(secondNews.getNews_source());
				viewHolder1.tv_time.setText(secondNews.getNews_date());
				// 设置图片
				Picasso.with(NewsListActivity.this)
						.load(secondNews.getT_img()).resize(400, 240)
						.into(viewHolder1.iv_news_pic);
				return convertView;
			} else if (getItemViewType(position) == ViewHolder.type) {
				ViewHolder viewHolder;
				// view复用
				if (convertView == null) {
					convertView = View.inflate(NewsListActivity.this,
							R.layout.item_video_list, null);
					viewHolder = new ViewHolder();
					viewHolder.iv_video_pic = convertView
							.findViewById(R.id.iv_video_pic);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}

				BaseNews videoNews = baseNewses.get(position);
				ImageView iv_video_pic = convertView
						.findViewById(R.id.iv_video_pic);

				// Video rows are sized to the screen width, and a height of 0 lets Picasso keep
				// the aspect ratio: a 540x300 image on a 1080-pixel-wide screen becomes 1080x600.
				WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
				int width = wm.getDefaultDisplay().getWidth();
				int height = wm.getDefaultDisplay().getHeight();
				Log.i("findViewById", width + "");
				// 设置图片
				Picasso.with(NewsListActivity.this)
						.load(videoNews.getT_img()).resize(width, 0)
						.into(viewHolder.iv_video_pic);
				return convertView;

			}
			return null;
		}

		/**
		 * @Description 新闻图片界面的ViewHolder
		 * 
		 */
		class ViewHolder1 {

			public static final int type = 1;
			private ImageView iv_news_pic;
			private TextView tv_title;
			private TextView tv_pager;
			private TextView tv_time;
		}

		/**
		 * @Description 新闻视频界面的ViewHolder
		 * 
		 */
		class ViewHolder {
			public static final int type = 0;
			private ImageView iv_video_pic;
		}
	}

	/**
	 * @Description 加载更多
	 * @param num
	 */
	public void loadingDatas(int num) {
		// 配置请求的参数
		final String page = Integer.toString(num);
		Log.i("RequestParams", page);
		// Each call builds its own HttpUtils with cache expiry 0, so a cached reply is not reused.
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configDefaultHttpCacheExpiry(0);
		RequestParams params = new RequestParams();
		params.addBodyParameter("news", "true");
		// Only the page number differs from the refresh request.
		params.addBodyParameter("pageid", page);

		// 发送请求
		httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						Gson gson = new Gson();
						News_List_Reponse news_List_Reponse = gson.fromJson(
								json, News_List_Reponse.class);
						// The parsed reply goes to the handler, which makes all the list changes.
						handler.obtainMessage(LOADING_MORE,
								news_List_Reponse).sendToTarget();
					}

					@Override
					public void onFailure(HttpException e, String s) {
						// The failed page is asked for again by the next load-more.
						NewsListActivity.this.num--;
						Toast.makeText(NewsListActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
						// Passes false, as the LOADING_MORE branch does; the refresh paths pass
						// true.
						lv_news_list.finishLoading(false);
					}
				});
	}

	/**
	 * @Description 获取网络数据
	 */
	public void getNetDatas() {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configDefaultHttpCacheExpiry(0);
		RequestParams params = new RequestParams();
		params.addBodyParameter("news", "true");
		params.addBodyParameter("pageid", "1");
		// 发送网络请求
		httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						Gson gson = new Gson();
						News_List_Reponse news_List_Reponse = gson.fromJson(
								json, News_List_Reponse.class);
						handler.obtainMessage(-1, news_List_Reponse)
								.sendToTarget();
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Toast.makeText(NewsListActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
						// A failed refresh leaves the current list as it is and only ends the
						// refresh state.
						lv_news_list.finishLoading(true);
					}
				});
	}

	/**
	 * Built as a field without a Looper argument, so it binds to the main thread that creates the
	 * activity, and handleMessage runs there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				// The list is cleared before the null check, so a reply that parsed to null leaves
				// the list empty.
				baseNewses.clear();
				News_List_Reponse news_List_Reponse = (News_List_Reponse) msg.obj;
				if (news_List_Reponse != null) {
					List<BaseNews> second = news_List_Reponse.getData()
							.getSecond();
					List<BaseNews> first = news_List_Reponse.getData()
							.getFirst();
					// First items go ahead of second items, marked as video rows and picture rows.
					for (BaseNews base : first) {
						base.setType(NewsAdapter.ViewHolder.type);
						baseNewses.add(base);
					}
					for (BaseNews base : second) {
						base.setType(NewsAdapter.ViewHolder1.type);
						baseNewses.add(base);
					}
				}
				newsAdapter.notifyDataSetChanged();
				// 停止刷新
				lv_news_list.finishLoading(true);
				break;
			case LOADING_MORE:
				newItems.clear();
				// Ids of the current list. An incoming item is kept only if its id is not among
				// them, which drops items already shown.
				List<String> shownIds = new ArrayList<String>();
				for (BaseNews shown : baseNewses) {
					shownIds.add(shown.getNews_id());
				}
				News_List_Reponse news = (News_List_Reponse) msg.obj;
				if (news != null) {
					List<BaseNews> first = news.getData().getFirst();
					List<BaseNews> second = news.getData().getSecond();
					// Example: with shown ids a and b, an incoming first list [b, c] and second
					// list [d] leave newItems as [c, d], which are appended after the current
					// items.
					for (BaseNews base : first) {
						base.setType(NewsAdapter.ViewHolder.type);
						String id = base.getNews_id();

						if (!shownIds.contains(id)) {
							newItems.add(base);
						}
					}
					for (BaseNews base : second) {
						base.setType(NewsAdapter.ViewHolder1.type);
						String id = base.getNews_id();

						if (!shownIds.contains(id)) {
							newItems.add(base);
						}
					}

					// When every incoming id is already shown, the list stays as it is, and num
					// keeps the page that was just asked for.
					if (newItems.size() == 0) {
						// 加载到底了
						Toast.makeText(NewsListActivity.this, "已经没有更多数据啦~~~",
								Toast.LENGTH_SHORT).show();
					} else {
						baseNewses.addAll(newItems);
					}
				}
				newsAdapter.notifyDataSetChanged();
				// 停止加载更多
				lv_news_list.finishLoading(false);
				break;
			}
		}
	};
	/**
	 * Last page requested by load-more, taken back by one when that request fails. The page-one
	 * refresh sets it back to 1.
	 */
	private int num = 1;
}
