/*
 * Shows one chapter's courses as an expandable list grouped by section; the chapter id and name
 * arrive as Intent extras. Loading takes two POSTs to Url.educationUrl in a fixed order. getData
 * sends only chaptername and gets back the section titles. handler stores those and calls
 * getDatas, which adds pageid "1" and gets back one array of course names per section.
 * coursesHandler then builds MyExpandableListAdapter from both arrays. Tapping a course opens
 * CourseActivity with the chapter id and the course's flat place across all sections, and if
 * either request fails a toast is shown and the list stays without an adapter.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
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

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.article.ArticleListReponse;
import rwj.cn.rwj_mall.bean.article.ArticleReponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 章节列表
 */
public class ArticleListActivity extends FatherActivity implements View.OnClickListener {
    /**
     * ONE is handled by handler and TWO by coursesHandler.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    @ViewInject(R.id.lv_article)
    private ExpandableListView lv_article;
    @ViewInject(R.id.tv_back)
    TextView tv_back;
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    private String c_id;//跳入下一页面时，用来给定系统
    //定义两个数据
    private String[] titles;
    /**
     * courses[g] lists the course names under titles[g]. Only coursesHandler assigns it, so it is
     * filled before the adapter exists and before any child can be clicked.
     */
    private String[][] courses;

    /**
     * Titles come first, and only after they arrive does getDatas start the child request. This
     * order guarantees titles are set before coursesHandler builds the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONE://处理第一页的数据
                    ArticleReponse articleReponse = (ArticleReponse) msg.obj;//获取第一页的数据,做标题
                    titles = articleReponse.getData();
                    getDatas();
                    break;
            }
        }
    };
    /**
     * Builds the adapter from titles, which handler has already filled, and the child arrays just
     * received.
     */
    private Handler coursesHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TWO:
                    ArticleListReponse articleListReponse = (ArticleListReponse) msg.obj;
                    courses = articleListReponse.getData();
                    MyExpandableListAdapter adapter = new MyExpandableListAdapter(titles, courses);
                    lv_article.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articlel_list);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        // c_name is used only as the screen title; c_id is kept for both requests and passed on to
        // CourseActivity.
        String c_name = intent.getStringExtra(Interfe.c_name);
        c_id = intent.getStringExtra(Interfe.c_id);
        setTitle(c_name);
        // getData starts the two-request chain; init only attaches listeners, and those act on
        // data only once an adapter is set.
        getData();
        init();

    }


    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
/**
 * ExpandableListView监听
 */
        lv_article.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(ArticleListActivity.this, CourseActivity.class);
                // The course's place in the chapter, counted over the groups before it, so that
                // CourseActivity tells every course of the chapter apart.
                int place = childPosition;
                // Example: with sections of 3 and 2 courses, group 1 child 1 gives place 1 + 3 =
                // 4, counted from zero.
                for (int g = 0; g < groupPosition; g++) {
                    place += courses[g].length;
                }
                intent.putExtra(Interfe.c_id, c_id);
                // Sent as a decimal string, since CourseActivity reads it with getStringExtra and
                // compares it as a string.
                intent.putExtra(Interfe.COURSE_PLACE, Integer.toString(place));
                startActivity(intent);
                // Returning true tells the list the child click was handled.
                return true;
            }
        });
    }

    private void getDatas() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // The only difference from getData's request is the pageid field, and the reply is parsed
        // as ArticleListReponse instead of ArticleReponse.
        params.addBodyParameter("chaptername", c_id);
        params.addBodyParameter("pageid", "1");
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.educationUrl, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;//获得第二页的效果
                        Gson gson = new Gson();
                        ArticleListReponse articleListReponse = gson.fromJson(result, ArticleListReponse.class);
                        // Code TWO routes the reply to coursesHandler, not to handler.
                        coursesHandler.obtainMessage(TWO, articleListReponse).sendToTarget();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(ArticleListActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // The chapter id is the only parameter here, and the reply is parsed as the titles array.
        params.addBodyParameter("chaptername", c_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.educationUrl, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;//获得第一页的返回值
                        Gson gson = new Gson();
                        ArticleReponse articleReponse = gson.fromJson(result, ArticleReponse.class);
                        // Code ONE routes the reply to handler, which stores the titles and then
                        // starts getDatas.
                        handler.obtainMessage(ONE, articleReponse).sendToTarget();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(ArticleListActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // The arrow icon and the back text both close the screen.
            case R.id.tv_back:
                finish();
                break;
        }
    }

    //第二页适配器
    class MyExpandableListAdapter extends BaseExpandableListAdapter {
        private String[] titles;
        private String[][] courses;
        private ImageView iv_icon;//显示箭头


        public MyExpandableListAdapter(String[] titles, String[][] courses) {
            // The arrays are kept only when titles is non-null; otherwise the constructor only
            // notifies observers, and both fields stay null.
            if (titles != null) {
                this.titles = titles;
                this.courses = courses;
            } else {
                this.notifyDataSetChanged();
            }

        }

        //父目录数量
        @Override
        public int getGroupCount() {
            // There is one group per title, so the number of sections comes from the first request
            // alone.
            return titles.length;
        }

        //子目录的数量
        @Override
        public int getChildrenCount(int groupPosition) {
            // courses must hold an array for every title index.
            return courses[groupPosition].length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return titles[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return courses[groupPosition][childPosition];
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions. The adapter's arrays are assigned only in the constructor,
            // so with hasStableIds true a given id always refers to the same entry.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Group rows are inflated once and then reused through the holder kept in the tag.
            if (convertView == null) {
                convertView = View.inflate(ArticleListActivity.this, R.layout.item_lv_article, null);
                holder = new ViewHolder();
                holder.iv_icon = convertView.findViewById(R.id.iv_icon);
                holder.iv_icon1 = convertView.findViewById(R.id.iv_icon1);
                holder.tv_catalog = convertView.findViewById(R.id.tv_catalog);
                holder.tv_catalog2 = convertView.findViewById(R.id.tv_catalog2);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each title must contain a tab. The text before it goes to tv_catalog and the text
            // after it to tv_catalog2, so a title with no tab makes spStr[1] throw.
            String title = titles[groupPosition];
            // Titles that contain the 更新中...... marker have their second part painted red.
            if (title.contains("更新中......")) {
                String[] spStr = title.split("\t");
                holder.tv_catalog.setText(spStr[0]);
                holder.tv_catalog2.setText(spStr[1]);
                holder.tv_catalog2.setTextColor(Color.RED);
            }else {
                String[] spStr = title.split("\t");
                holder.tv_catalog.setText(spStr[0]);
                holder.tv_catalog2.setText(spStr[1]);
            }

/**
 * 点击时改变背景
 */
            RelativeLayout rl_article = convertView.findViewById(R.id.rl_article);
            // The expansion state is read from the list on every bind, so when a group is redrawn
            // after it expands or collapses, its background and the two arrow icons swap to match.
            if (lv_article.isGroupExpanded(groupPosition)) {
                rl_article.setBackgroundResource(R.drawable.artics_shape);
                holder.iv_icon.setVisibility(View.GONE);
                holder.iv_icon1.setVisibility(View.VISIBLE);
            } else {
                holder.iv_icon.setVisibility(View.VISIBLE);
                holder.iv_icon1.setVisibility(View.GONE);
                rl_article.setBackgroundResource(R.drawable.article_shape);
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHoder1 holder1 = null;
            if (convertView == null) {
                convertView = View.inflate(ArticleListActivity.this, R.layout.item_lv_article2, null);
                holder1 = new ViewHoder1();
                holder1.tv = convertView.findViewById(R.id.tv_course);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHoder1) convertView.getTag();
            }
            // Child rows show only the course name, using the TextView cached in the holder.
            holder1.tv.setText(courses[groupPosition][childPosition]);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Course rows must be selectable, or the list does not deliver the onChildClick set up
            // in init.
            return true;
        }


        class ViewHoder1 {
            TextView tv;
        }

        class ViewHolder {
            TextView tv_catalog;
            TextView tv_catalog2;

            ImageView iv_icon;//显示箭头
            ImageView iv_icon1;//显示箭头

        }
    }
}
