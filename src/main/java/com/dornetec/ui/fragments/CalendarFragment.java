/*
 * Shows a calendar screen with a LunarView month grid, a header giving the chosen solar date and
 * its lunar form, and a panel of almanac details for that day. initViews installs the toolbar,
 * creates the date dialog and the AlmanacAction store, styles the grid and attaches a date click
 * listener built from this fragment. Each chosen MonthDay is rendered by onDateClick, which reads
 * the day's Calendar and Lunar and asks almanacAction for the suit and dread text. Taps on the
 * title, the today button and the bottom buttons open the date dialog, move the grid back to
 * today, or start CommonActivity.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.AlmanacAction;
import com.dornetec.models.db.extdao.Almanac;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.calendar.Lunar;
import com.dornetec.ui.widget.calendar.LunarView;
import com.dornetec.ui.widget.calendar.MonthDay;

import java.util.Calendar;

public class CalendarFragment extends BaseFragment {

    /**
     * 置今日按钮
     */
    @Bind(R.id.calendar_ib_today)
    ImageButton mIbToday;
    /**
     * 日历控件
     */
    @Bind(R.id.calendar_lunar_view)
    LunarView mLunarView;
    /**
     * 工具条
     */
    @Bind(R.id.calendar_toolbar)
    Toolbar mToolbar;

    /**
     * 公历 标题--日期
     */
    @Bind(R.id.calendar_tv_title)
    TextView mTvTitle;
    /**
     * 农历 副标题
     */
    @Bind(R.id.calendar_tv_sub_title)
    TextView mTvSubTitle;
    /**
     * 星期中第几日
     */
    @Bind(R.id.calendar_tv_week_day)
    TextView mTvWeekDay;

    /**
     * 所在第几周
     */
    @Bind(R.id.calendar_tv_week)
    TextView mTvWeek;

    /**
     * 月天干
     */
    @Bind(R.id.calendar_tv_cyclmonth)
    TextView mTvCyclMonth;

    /**
     * 日天干
     */
    @Bind(R.id.calendar_tv_cyclday)
    TextView mTvCyclDay;

    /**
     * 阴历
     */
    @Bind(R.id.calendar_tv_lunar)
    TextView mTvLunar;

    /**
     * 公历日
     */
    @Bind(R.id.calendar_tv_solar_day)
    TextView mTvSolarDay;

    /**
     * 宜
     */
    @Bind(R.id.calendar_tv_suit)
    TextView mTvSuit;

    /**
     * 忌
     */
    @Bind(R.id.calendar_tv_dread)
    TextView mTvDread;

    /**
     * 胎神
     */
    @Bind(R.id.calendar_tv_taishen)
    TextView mTvTaiShen;

    /**
     * 星宿
     */
    @Bind(R.id.calendar_tv_xingxiu)
    TextView mTvXingXiu;
    /**
     * 彭祖百忌
     */
    @Bind(R.id.calendar_tv_pengzu)
    TextView mTvPengZu;
    /**
     * 冲煞
     */
    @Bind(R.id.calendar_tv_chongsha)
    TextView mTvChongSha;
    /**
     * 五行
     */
    @Bind(R.id.calendar_tv_wuxing)
    TextView mTvWuXing;
    /**
     * Created in initViews from the host activity, and onDateClick dereferences it, so a day must
     * not be rendered before initViews has run.
     */
    AlmanacAction almanacAction;
    /**
     * One dialog instance is kept for the fragment's life and reused on every title tap, which is
     * why onTitleClick checks isAdded first.
     */
    private DateDialogFragment dateDialog;

    /**
     * 选中日期后刷新公历、农历及黄历信息
     */
    void onDateClick(LunarView view, MonthDay day) {
        // The back-to-today button is visible only while the selected day is not today.
        mIbToday.setVisibility(day.isToday() ? View.INVISIBLE : View.VISIBLE);
        Calendar calendar = day.getCalendar();
        Lunar lunar = day.getLunar();
        mTvTitle.setText(AppUtils.formatTimestamp(calendar.getTimeInMillis(), "yyyy.MM.dd"));
        mTvSubTitle.setText(String.format(getString(R.string.caldr_title_lunar),
                lunar.getLunarYear(), lunar.getZodiac(), lunar.getLunarMonth(), lunar.getLunarDay()));
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads single digits to two characters, so day 7 shows as "07" while day 12 stays "12".
        mTvSolarDay.setText(dayOfMonth < 10 ? "0" + Integer.toString(dayOfMonth) : Integer.toString(dayOfMonth));
        mTvWeekDay.setText(String.format(getString(R.string.caldr_weekday),
                lunar.getDayOfWeekInChinese()));
        // WEEK_OF_YEAR follows the Calendar's first-day-of-week and minimal-days settings, so the
        // number near a year boundary can differ by locale.
        mTvWeek.setText(String.format(getString(R.string.caldr_week),
                Integer.valueOf(calendar.get(Calendar.WEEK_OF_YEAR))));
        mTvCyclMonth.setText(String.format(getString(R.string.caldr_month),
                lunar.getCyclicalMonth()));
        mTvCyclDay.setText(String.format(getString(R.string.caldr_day),
                lunar.getCyclicalDay()));
        mTvLunar.setText(String.format(getString(R.string.caldr_lunar),
                lunar.getLunarYear(), lunar.getZodiac(), lunar.getLunarMonth(), lunar.getLunarDay()));
        // getPengzu must return at least two entries; they are shown as two paragraphs separated
        // by a blank line.
        String[] pengzu = lunar.getPengzu();
        mTvPengZu.setText(String.format("%s\n\n%s", pengzu[0], pengzu[1]));
        mTvXingXiu.setText(lunar.getTwentyEightStar());
        mTvChongSha.setText(lunar.getConflictEvilSpirit());
        mTvWuXing.setText(lunar.getFiveElements());
        mTvTaiShen.setText(lunar.getFetusGod());
        // The lookup is keyed by the day's wielding value and its heavenly-and-earthly pair; when
        // no row matches, suit and dread keep the text of the previously selected day.
        Almanac auspiciousDay = almanacAction.getAuspiciousDay(lunar.getWielding(), lunar.getHeavenlyAndEarthly());
        if (auspiciousDay != null) {
            mTvDread.setText(auspiciousDay.getDread());
            mTvSuit.setText(auspiciousDay.getSuit());
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    protected final void initViews() {
        // The action bar is hidden and mToolbar installed through setToolbar before the home-as-up
        // and title options are set on the compat bar.
        getActionBarCompat().hide();
        setToolbar(mToolbar);
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        getActionBarCompat().setDisplayShowTitleEnabled(false);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        dateDialog = DateDialogFragment.newInstance();
        almanacAction = new AlmanacAction(activity);
        mLunarView.setHighlightColorRes(R.color.primary_cyan);
        mLunarView.setTodayBackground(R.drawable.ic_circle);
        // Attached last, once almanacAction exists and the grid's highlight and today styling are
        // set.
        mLunarView.setOnDateClickListener(CalendarDatePickListener.create(this));
    }

    @OnClick(R.id.calendar_layout_title)
    void onTitleClick() {
        // FragmentManager rejects adding a fragment that is already added, so a second tap while
        // the dialog is attached is ignored.
        if (!dateDialog.isAdded()) {
            dateDialog.showDialog(getChildFragmentManager());
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handled cases do not return true themselves; the result is always whatever the
        // superclass returns.
        switch (item.getItemId()) {
            case R.id.calendar_menu_add:
                Intent intent = new Intent(activity, CommonActivity.class);
                // CommonActivity receives an index extra; the menu add item passes 4, while the
                // schedule button passes 5.
                intent.putExtra("com.dornetec.INDEX", 4);
                activity.startActivity(intent);
                break;
            case android.R.id.home:
                // The up arrow enabled in initViews closes the host activity.
                finishActivity();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.calendar_btn_schedule)
    void onBtnSchedule() {
        // Started through the fragment here, whereas the menu path starts it through the activity;
        // both use the same extra key.
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 5);
        startActivity(intent);
    }

    @OnClick(R.id.calendar_btn_anniversary)
    void onBtnAnniversaryClick() {
        showToastById(R.string.text_deving);
    }

    @OnClick(R.id.calendar_ib_today)
    void onIbTodayClick() {
        mLunarView.backToToday();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause make matching calls with this fragment's tag, so the two must stay
        // paired.
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }
}
