/*
 * Shows a swipeable five-page intro. A ViewPager is filled by an inner PagerAdapter that builds
 * each page from a layout and a full-screen drawable picked from PIC_RES by page index. The second
 * page adds an extra picture and an animated GIF. The fifth page adds a start button that opens
 * LoginActivity and closes this screen, and the other pages show only the picture. On each
 * creation the activity also stores true under "is_launch" through SPUtils.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.common.BaseActivity;
import rwj.cn.rwj_mall.utils.SPUtils;

public class GuideActivity extends BaseActivity {

    /**
     * Page backgrounds in swipe order. Its length sets the page count and each page index selects
     * its image, so the special cases for indexes 1 and 4 rely on there being at least five
     * entries.
     */
    private static final int[] PIC_RES = new int[]{R.drawable.yin_dao_ye_1, R.drawable.yin_dao_ye_2, R.drawable.yin_dao_ye_3,
            R.drawable.yin_dao_ye_4, R.drawable.yin_dao_ye_5};
    @ViewInject(R.id.guide_viewPager)
    private ViewPager guide_viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        // Injection must run after setContentView so the @ViewInject field finds guide_viewPager
        // in the inflated layout; into() then relies on that field being set.
        ViewUtils.inject(this);
        into();
        SPUtils.put(this,"is_launch",true);

    }


    private void into() {
        GuideAdapter guideAdapter = new GuideAdapter();
        guide_viewPager.setAdapter(guideAdapter);

    }

    /**
     * 引导页的适配器
     */
    class GuideAdapter extends PagerAdapter {

        /**
         * 实例化指定下标位置的对象(View对象)
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {



            // 获取屏幕宽高
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // The screen size is read on every page build and passed to Picasso's resize so each
            // background fills the display, e.g. a 1080x1920 screen gets a 1080x1920 bitmap
            // whatever the drawable's own size.
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            View view = null;
            // 每个引导页都定制不同的View
            if (position == 1) {// 第二张图片定制一个View对象并返回
                view = View.inflate(GuideActivity.this, R.layout.view_guide_vipage, null);

                ImageView iv_yindao_pic = view.findViewById(R.id.iv_yindao_pic);
                ImageView iv_gif = view.findViewById(R.id.iv_gif);
                ImageView iv_renwu = view.findViewById(R.id.iv_renwu);
                Picasso.with(GuideActivity.this).load(PIC_RES[position]).resize(width, height).into(iv_yindao_pic);
                Picasso.with(GuideActivity.this).load(R.drawable.ren_wu).into(iv_renwu);
                // asGif makes Glide load the resource as an animated GIF, and
                // DiskCacheStrategy.SOURCE caches its original data.
                Glide.with(GuideActivity.this).load(R.drawable.gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iv_gif);
                container.addView(view);
            } else if (position == 4) { // 第五张图片定制View对象并返回

                view = View.inflate(GuideActivity.this, R.layout.view1_guide_vipage, null);
                ImageView iv_yindao2_pic_vipage = view.findViewById(R.id.iv_yindao2_pic_vipage);
                Picasso.with(GuideActivity.this).load(PIC_RES[position]).resize(width, height).into(iv_yindao2_pic_vipage);
                ImageView iv_start = view.findViewById(R.id.iv_start);
                iv_start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(GuideActivity.this, "开始跳转", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finish takes the guide off the back stack, so pressing back in
                        // LoginActivity does not return here.
                        finish();

                    }
                });
                container.addView(view);
            } else { // 其余页面只显示背景图片
                view = View.inflate(GuideActivity.this, R.layout.view2_guide_vipage, null);
                ImageView iv_yindao3_pic_viewpage = view.findViewById(R.id.iv_yindao3_pic_viewpage);
                Picasso.with(GuideActivity.this).load(PIC_RES[position]).resize(width, height).into(iv_yindao3_pic_viewpage);
                container.addView(view);
            }

            // The inflated page itself is the key object, which is why isViewFromObject can
            // compare by identity and destroyItem can cast it back to a View.
            return view;
        }

        /**
         * 销毁指定位置的对象
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this for pages that leave its kept range; removing the view lets
            // instantiateItem inflate a fresh one when the user swipes back.
            container.removeView((View) object);
        }

        /**
         * 获取页卡的个数
         */
        @Override
        public int getCount() {
            return PIC_RES.length;
        }

        /**
         * 判断instantiateItem返回的对象是否对应当前页卡的视图
         *
         * @param object instantiateItem返回的对象
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

    }

}
