/*
 * Extends ListView so that a header slides down to trigger a refresh and a footer appears at the
 * end of the list to trigger loading more. Both are hidden by a negative top padding equal to
 * their measured height. onTouchEvent records where the pull starts and turns the finger distance
 * into header padding, moving through the PullState values. onScrollStateChanged reveals the
 * footer when the last row is shown. The owner gets onRefresh or onLoadingMore and must call
 * finishLoading(true or false) to collapse the matching view and allow the next trigger.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import rwj.cn.rwj_mall.R;

/**
 * 自定义下拉刷新控件
 * 
 */
public class PullToRefresh extends ListView implements AbsListView.OnScrollListener {
	private TextView tv_state;// 刷新状态
	private TextView tv_time;
	private ProgressBar pb;
	private ImageView iv_arrow;

	private View header;
	/**
	 * Set once in initHeader; a top padding of -headerHeight hides the header exactly.
	 */
	private int headerHeight;// 头部高度
	private View footer;
	private int footerHeight;// 尾布局的高度
	private OnRefreshListener listener;

	/**
	 * Lets downY be taken only once per gesture, and only while the first visible row is 0;
	 * ACTION_UP clears it.
	 */
	private boolean isRecorded = false;// 是否已经获取下坐标
	private float downY;
	/**
	 * Stops onLoadingMore from firing again until finishLoading(false) clears it.
	 */
	private boolean isBottom;// 是否已经加载过
	private int firstVisibleItem;

	// 定义三种状态
	public enum PullState {
		PULL_TO_REFRESH, RELEASH_REFRESH, REFRESHING
	}

	private PullState state;// 刷新状态

	public PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init(){
		initHeader();
		initFooter();
		setListener();
	}
	// 设置监听
	private void setListener(){
		setOnScrollListener(this);
	}
	// 初始化尾布局
	private void initFooter() {
		footer = View.inflate(getContext(), R.layout.footer, null);
		// Both specs 0 mean UNSPECIFIED, so the unattached footer reports its natural height.
		footer.measure(0, 0);
		footerHeight = footer.getMeasuredHeight();
		footer.setPadding(0, -footerHeight, 0, 0);

		addFooterView(footer);
	}
	// 初始化头布局
	private void initHeader() {
		header = View.inflate(getContext(), R.layout.header, null);
		tv_state = header.findViewById(R.id.tv_state);
		tv_time = header.findViewById(R.id.tv_time);
		pb = header.findViewById(R.id.pb);
		iv_arrow = header.findViewById(R.id.iv_arrow);

		header.measure(0, 0);// 表示由系统自己给出的一个宽和高的测量值
		headerHeight = header.getMeasuredHeight();
		// Must follow the findViewById calls and the headerHeight measurement, since it sets
		// texts, hides the header and sets the initial PULL_TO_REFRESH state.
		finishLoading(true);

		addHeaderView(header);
	}
	
    /**
     * 获取当前手指坐标设置setPadding,之前判断是否可以刷新
     * 改变状态
     */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean b = true;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:// 记录原坐标
			// 我们要记录它的原坐标，但是我们要加一个判断：只有在第一个item的时候才能获取坐标->
			// 滑动监听 firstVisibleItem
			if (!isRecorded && firstVisibleItem == 0) {
				downY = ev.getY();
				isRecorded = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:// 移动
			// 头部刷新的四种情况：
			// 1. 往上推，看不到头，什么都不用做
			// 2. 往下拉，头布局逐渐显示，内容为“下拉刷新”
			// 3. 下拉到一定程度，变为释放刷新，这个是要记录状态的，要不然松开就没办法刷新了
			// 4. 展开完全，正在刷新
			if (!isRecorded && firstVisibleItem == 0) {
				// Covers a gesture that began below the top: downY is taken at the first move
				// after row 0 comes into view.
				downY = ev.getY();
				isRecorded = true;

			}
			float moveY = ev.getY();
			float dY = moveY - downY;
			// For example, with headerHeight 100, dY 60 gives padding -40, a partly shown header;
			// dY 130 gives padding 30 and switches to RELEASH_REFRESH.
			if (isRecorded && dY >= 0 && state != PullState.REFRESHING) {
				// 展开内容
				int padding = (int) (-headerHeight + dY);
				// 根据刚才判断状态进行转变
				if (padding >= 0 && state == PullState.PULL_TO_REFRESH) {
					state = PullState.RELEASH_REFRESH;
					tv_state.setText("释放刷新");
					Log.i("test", "释放刷新");
					// 把箭头转换为向上的
					animation(true);

				} else if (padding < 0
						&& state == PullState.RELEASH_REFRESH) {
					state = PullState.PULL_TO_REFRESH;
					tv_state.setText("下拉刷新");
					Log.i("test", "下拉刷新");
					animation(false);

				}

				// 显示内容
				header.setPadding(0, padding, 0, 0);
				// Returning before super.onTouchEvent keeps the list from scrolling while the
				// header is being stretched.
				return b;
			}
			break;
		case MotionEvent.ACTION_UP:
			isRecorded = false;
			// 有几种情况？变为 “释放刷新”松开之后会自动刷新，否则恢复
			if (state == PullState.PULL_TO_REFRESH) {
				// Released before the full header showed, so it collapses with no callback.
				header.setPadding(0, -headerHeight, 0, 0);
			} else if (state == PullState.RELEASH_REFRESH) {
				state = PullState.REFRESHING;
				tv_state.setText("正在刷新...");
				iv_arrow.clearAnimation();
				iv_arrow.setVisibility(View.INVISIBLE);
				pb.setVisibility(View.VISIBLE);
				// The header stays fully open until the owner calls finishLoading(true).
				header.setPadding(0, 0, 0, 0);

				// 通知外界刷新数据
				if (listener != null) {
					listener.onRefresh();
				}
			}
			break;

		default:
			break;
		}
		b = super.onTouchEvent(ev);
		return b;

	}
    /**
     * 接口回调
     */
	public interface OnRefreshListener {
		void onRefresh();

		void onLoadingMore();
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * Turns the arrow from 0 to -180 degrees on entering release state and from -180 to -360 on
	 * leaving it; fillAfter keeps the final angle.
	 */
	private void animation(boolean isChangeToReleashRefresh) {
		RotateAnimation ra = new RotateAnimation(
				isChangeToReleashRefresh ? 0f : -180f,
				isChangeToReleashRefresh ? -180f : -360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		ra.setDuration(200);
		ra.setFillAfter(true);
		iv_arrow.startAnimation(ra);

	}

	/**
	 * 滑动状态发生改变的时候调用 最后一个条目可见 防止重复加载
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// 最后一条完全可见
			if (getLastVisiblePosition() == getCount() - 1 && !isBottom) {
				isBottom = true;
				footer.setPadding(0, 0, 0, 0);
				// Scrolls to the end so that the newly expanded footer is visible.
				setSelection(getCount());
				// 通知外界刷新数据
				if (listener != null) {
					listener.onLoadingMore();
				}
			}
		}
	}
    /**
     * 获取到第一个显示数据的索引
     */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Saved for onTouchEvent, which starts a pull only at row 0.
		this.firstVisibleItem = firstVisibleItem;
	}

	// 刷新完了。下拉刷新完了，或者刷新完了，恢复之前的效果
	/**
	 * @param isPullToRefresh
	 *            true 隐藏头布局 false 隐藏尾布局
	 */
	public void finishLoading(boolean isPullToRefresh) {
		// True resets the header, refresh time and state; false hides the footer and re-arms
		// loading more.
		if (isPullToRefresh) {
			tv_state.setText("下拉刷新");

			// 显示刷新时间
			SimpleDateFormat sf = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String time = sf.format(System.currentTimeMillis());
			tv_time.setText("最后的刷新时间:" + time);

			header.setPadding(0, -headerHeight, 0, 0);
			pb.setVisibility(View.INVISIBLE);
			iv_arrow.setVisibility(View.VISIBLE);
			state = PullState.PULL_TO_REFRESH;
		} else {
			footer.setPadding(0, -footerHeight, 0, 0);
			isBottom = false;
		}

	}
}
