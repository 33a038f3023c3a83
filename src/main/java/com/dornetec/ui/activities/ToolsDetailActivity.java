/*
 * Host screen for a single tool. initViews reads an integer id and an optional URL from the
 * launching Intent and puts one fragment into the container frame. The fragment is either a native
 * fragment, a WebFragment with a fixed title and address, or an InquiryFragment variant. Id 35
 * instead launches VideoPlayActivity, and unknown ids close the screen without committing.
 * Fragments can change the toolbar title text or insert their own title view through the public
 * title methods. The up arrow is left alone when the current fragment has an options menu;
 * otherwise it finishes the activity.
 */
package com.dornetec.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.fragments.CalcFragment;
import com.dornetec.ui.fragments.CalendarFragment;
import com.dornetec.ui.fragments.ConstlaFragment;
import com.dornetec.ui.fragments.ExRateFragment;
import com.dornetec.ui.fragments.ExpInquiryFragment;
import com.dornetec.ui.fragments.InquiryFragment;
import com.dornetec.ui.fragments.MirrorFragment;
import com.dornetec.ui.fragments.MobileManageFragment;
import com.dornetec.ui.fragments.NoteListFragment;
import com.dornetec.ui.fragments.NumCatgryFragment;
import com.dornetec.ui.fragments.SizeFragment;
import com.dornetec.ui.fragments.UnitConvertFragment;
import com.dornetec.ui.fragments.WeatherFragment;
import com.dornetec.ui.fragments.WebFragment;
import com.umeng.analytics.MobclickAgent;

public class ToolsDetailActivity extends BaseActivity {

    /**
     * These fields are package-visible because the ViewBinder assigns them directly.
     */
    @Bind(R.id.tools_detail_toolbar) Toolbar mToolbar;
    @Bind(R.id.tools_detail_layout_title) LinearLayout mLayoutTitle;
    @Bind(R.id.tools_detail_title) TextView mTvTitle;
	@Bind(R.id.tools_detail_container)
	FrameLayout mContainer;

	/**
	 * The same container id is used to place the fragment in initViews and to look it up again in
	 * onOptionsItemSelected.
	 */
	private static int containerId = R.id.tools_detail_container;
	@Override
	public final int getLayoutId() {
		return R.layout.activity_tools_detail;
	}

	/**
	 * 给标题部分添加视图
	 * @param view
	 */
	public final void addTitleView(View view) {
		// Each call inserts at index 0, so two calls stack their views, and removeTitleView takes
		// off only the most recent one.
		mTvTitle.setVisibility(View.GONE);
		mLayoutTitle.addView(view, 0);
	}

	/**
	 * 给标题部分换标题
	 * @param title
	 */
	public final void setTitle(String title) {
		// Writes to the toolbar's own TextView, not the activity title. A String argument selects
		// this overload over Activity.setTitle(CharSequence) because String is the more specific
		// type.
		mTvTitle.setText(title);
	}

	/**
	 * 给标题部分换标题
	 * @param resId
	 */
	public final void setTitleRes(int resId) {
		// While a view from addTitleView is showing, the new text stays invisible until
		// removeTitleView makes the text view visible again.
		mTvTitle.setText(resId);
	}

	/**
	 * 删除添加的视图，并显示标题
	 */
	public final void removeTitleView() {
		// Removes whatever child is at index 0, so it must follow addTitleView to remove the added
		// view rather than another child.
		mLayoutTitle.removeViewAt(0);
		mTvTitle.setVisibility(View.VISIBLE);
	}

	@Override
	public final void initViews() {
		setSupportActionBar(mToolbar);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);
		Intent intent = getIntent();
		// A missing id becomes -1, which reaches the default branch and finishes the screen. url
		// is null when absent; only ids 24, 28, 34 and 41 read it.
		int id = intent.getIntExtra("com.dornetec.ID", -1);
		String url = intent.getStringExtra("com.dornetec.URL");
		WebFragment webFragment = null;
		FragmentManager fragmentManager = getSupportFragmentManager();
		// One transaction is opened before the switch, and each branch adds at most one replace to
		// it.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		switch (id) {
			case 1:
				transaction.replace(containerId, new WeatherFragment());
				break;
			case 2:
				transaction.replace(containerId, new CalendarFragment());
				break;
			case 3:
				transaction.replace(containerId, new NoteListFragment());
				break;
			case 4:
				transaction.replace(containerId, new CalcFragment());
				break;
			case 5:
				transaction.replace(containerId, new UnitConvertFragment());
				break;
			case 6:
				transaction.replace(containerId, new ExRateFragment());
				break;
			case 7:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// Only on API level JELLY_BEAN and above does the mirror case change the
					// container's system UI visibility before MirrorFragment is placed.
					mContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
				}
				transaction.replace(containerId, new MirrorFragment());
				break;
			case 8:
				transaction.replace(containerId, new SizeFragment());
				break;
			case 9:
				transaction.replace(containerId, new MobileManageFragment());
				break;
			case 10://地图
				webFragment = WebFragment.newInstance("地图", "http://map.qq.com");
				transaction.replace(containerId, webFragment);
				break;
			case 11:
				// InquiryFragment serves ids 15, 11 and 16, which pass 1, 2 and 3 to newInstance.
				transaction.replace(containerId, InquiryFragment.newInstance(2));
				break;
			case 12:
				webFragment = WebFragment.newInstance("手机维修", "http://cq.58.com/shoujiweixiu/?key=%E6%89%8B%E6%9C%BA%E7%BB%B4%E4%BF%AE&cmcskey=%E6%89%8B%E6%9C%BA&final=1&jump=1&specialtype=gls");
				transaction.replace(containerId, webFragment);
				break;
			case 13:
				webFragment = WebFragment.newInstance("电脑维修", "http://cq.58.com/weixiu/?key=%E7%94%B5%E8%84%91%E7%BB%B4%E4%BF%AE&cmcskey=&final=1&jump=1&specialtype=gls&sourcetype=4");
				transaction.replace(containerId, webFragment);
				break;
			case 14://号码分类
				transaction.replace(containerId, new NumCatgryFragment());
				break;
			case 15:
				transaction.replace(containerId, InquiryFragment.newInstance(1));
				break;
			case 16:
				transaction.replace(containerId, InquiryFragment.newInstance(3));
				break;
			case 17:
				transaction.replace(containerId, new ExpInquiryFragment());
				break;
			case 18:
				webFragment = WebFragment.newInstance("手机充值", "https://life.baifubao.com/sj");
				transaction.replace(containerId, webFragment);
				break;
			case 19:
				webFragment = WebFragment.newInstance("水电气缴纳", "https://www.shfft.com/");
				transaction.replace(containerId, webFragment);
				break;
			case 20:
				webFragment = WebFragment.newInstance("火车票查询", "http://piaojia.114piaowu.com");
				transaction.replace(containerId, webFragment);
				break;
			case 21:
				webFragment = WebFragment.newInstance("机票查询", "http://jipiao.114piaowu.com/");
				transaction.replace(containerId, webFragment);
				break;
			case 22:
				webFragment = WebFragment.newInstance("汽车票", "http://kuai.baidu.com/webapp/bus/index.html");
				transaction.replace(containerId, webFragment);
				break;
			case 23:
				webFragment = WebFragment.newInstance("违章查询", "http://light.weiche.me/?#index");
				transaction.replace(containerId, webFragment);
				break;
			case 24:
				// Example: id 24 with a URL extra opens that URL under this title; if the extra is
				// missing or empty, the built-in address is used. Ids 28, 34 and 41 follow the
				// same rule.
				webFragment = !TextUtils.isEmpty(url) ? WebFragment.newInstance("美食推荐", url)
						:WebFragment.newInstance("美食推荐", "http://i.meituan.com/chongqing?ndr&utm_medium=wap&cid=1&stid=_b1&cateType=poi");//美食推荐
				transaction.replace(containerId, webFragment);
				break;
			case 25://KTV
				webFragment = WebFragment.newInstance("KTV", "http://i.meituan.com/ktv/chongqing?ndr&utm_medium=wap&cid=10&cateType=poi&stid=_b1");
				transaction.replace(containerId, webFragment);
				break;
			case 26:
				webFragment = WebFragment.newInstance("洗浴足疗", "http://i.meituan.com/chongqing?ndr&utm_medium=wap&cid=52&stid=_b1&cateType=poi");
				transaction.replace(containerId, webFragment);
				break;
			case 27:
				webFragment = WebFragment.newInstance("菜谱大全", "http://m.meishichina.com");
				transaction.replace(containerId, webFragment);
				break;
			case 28:
				webFragment = !TextUtils.isEmpty(url) ? WebFragment.newInstance("热门电影", url)
				:WebFragment.newInstance("热门电影", "http://m.maoyan.com/movie");
				transaction.replace(containerId, webFragment);
				break;
			case 29://汽车报价
				webFragment = WebFragment.newInstance("汽车报价", "http://m.yiche.com/?WT.mc_id=mqqpic");
				transaction.replace(containerId, webFragment);
				break;
			case 30://数码回收
				webFragment = WebFragment.newInstance("数码回收", "http://web.yifone.com");
				transaction.replace(containerId, webFragment);
				break;
			case 31:
				webFragment = WebFragment.newInstance("上门洗衣", "http://wx.rongchain.com/mobile.php?m=wap&act=homepage&do=index&mark=47c82dfe-423e-11e5-ade6-f80f41fd4734&from=zhida&bd_from_id=channel&bd_ref_id=light_null&bd_channel_id=searchbox_life_service_laundry&bd_sub_page=light_null&bd_source_light=5899836");
				transaction.replace(containerId, webFragment);
				break;
			case 32:
				webFragment = WebFragment.newInstance("预约挂号", "http://yi.baidu.com/wise/search/index");
				transaction.replace(containerId, webFragment);
				break;
			case 33:
				webFragment = WebFragment.newInstance("滴滴出行", "http://pay.xiaojukeji.com/api/v2/webapp?channel=1243");
				transaction.replace(containerId, webFragment);
				break;
			case 34://头条新闻
				webFragment = !TextUtils.isEmpty(url) ? WebFragment.newInstance("头条新闻", url)
				:WebFragment.newInstance("头条新闻", "http://news.163.com/mobile/");
				transaction.replace(containerId, webFragment);
				break;
			case 35://视频播放
				// VideoPlayActivity replaces this screen. The break still reaches commit, which
				// then commits a transaction with nothing added.
				startActivity(new Intent(this, VideoPlayActivity.class));
				finish();
				break;
			case 36:
				webFragment = WebFragment.newInstance("小说阅读", "http://m.qidian.com");
				transaction.replace(containerId, webFragment);
				break;
			case 37:
				webFragment = WebFragment.newInstance("笑话", "http://xiaohua.zol.com.cn");
				transaction.replace(containerId, webFragment);
				break;
			case 38:
				transaction.replace(containerId, new ConstlaFragment());
				break;
			case 39:
				webFragment = WebFragment.newInstance("漫画", "http://manhua.dmzj.com");
				transaction.replace(containerId, webFragment);
				break;
			case 40:
				webFragment = WebFragment.newInstance("游戏", "http://zhushou.360.cn/game");
				transaction.replace(containerId, webFragment);
				break;
			case 41://常用网站
				webFragment = !TextUtils.isEmpty(url) ? WebFragment.newInstance("常用网站", url)
						:WebFragment.newInstance("常用网站", "http://h5.mse.360.cn");
				transaction.replace(containerId, webFragment);
				break;
			default:
				// Unknown ids, including the -1 default, finish the screen and return before
				// commit, so no fragment is added.
				finish();
				return;
		}
		// Commits the single replace chosen above. The fragment manager applies it asynchronously
		// rather than inside this call.
		transaction.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Finds whichever fragment currently fills the container. If it declared an options menu,
		// this method takes no action itself and leaves the home item to that fragment.
		Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
		if (fragment != null && fragment.hasOptionsMenu()) {
		} else {
			if (item.getItemId() == android.R.id.home) {
				finish();
			}
		}
		// The superclass result is returned on both paths, even after finish has been called.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// MobclickAgent.onPause here pairs with onResume below so each visible period is reported.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
