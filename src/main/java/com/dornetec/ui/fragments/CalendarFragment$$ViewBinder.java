/*
 * Connects a CalendarFragment to its inflated layout. bind looks up each view the fragment needs
 * by resource id, stores the typed views in its fields, and attaches the four click listener
 * classes that forward to the fragment's handlers; the title layout and the schedule and
 * anniversary buttons get a listener but no field. unbind clears the same fields again. bind must
 * run before any fragment code reads the fields, and after unbind they are null, so rendering a
 * day at that point would fail.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * T is bounded by CalendarFragment so the package-visible fields and handler methods can be
 * assigned and called directly from this same-package class.
 */
public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from the layout, naming the field or
        // method from the quoted description in its message; castView likewise reports a view of
        // the wrong type.
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.calendar_toolbar, "field 'mToolbar'"), R.id.calendar_toolbar, "field 'mToolbar'");
        // The today button is looked up once and used twice, stored as mIbToday and given the
        // listener that calls onIbTodayClick, so its description names both.
        View view = finder.findRequiredView(source, R.id.calendar_ib_today, "field 'mIbToday' and method 'onIbTodayClick'");
        target.mIbToday = finder.castView(view, R.id.calendar_ib_today, "field 'mIbToday'");
        // DebouncingOnClickListener ignores clicks that arrive before a re-enable posted to the
        // view has run, so a rapid double tap reaches the fragment only once.
        view.setOnClickListener(new CalendarTodayClickListener(this, target));
        target.mLunarView = finder.castView(finder.findRequiredView(source, R.id.calendar_lunar_view, "field 'mLunarView'"), R.id.calendar_lunar_view, "field 'mLunarView'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_title, "field 'mTvTitle'"), R.id.calendar_tv_title, "field 'mTvTitle'");
        target.mTvSubTitle = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_sub_title, "field 'mTvSubTitle'"), R.id.calendar_tv_sub_title, "field 'mTvSubTitle'");
        target.mTvWeekDay = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_week_day, "field 'mTvWeekDay'"), R.id.calendar_tv_week_day, "field 'mTvWeekDay'");
        target.mTvWeek = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_week, "field 'mTvWeek'"), R.id.calendar_tv_week, "field 'mTvWeek'");
        target.mTvCyclMonth = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_cyclmonth, "field 'mTvCyclMonth'"), R.id.calendar_tv_cyclmonth, "field 'mTvCyclMonth'");
        target.mTvCyclDay = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_cyclday, "field 'mTvCyclDay'"), R.id.calendar_tv_cyclday, "field 'mTvCyclDay'");
        target.mTvLunar = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_lunar, "field 'mTvLunar'"), R.id.calendar_tv_lunar, "field 'mTvLunar'");
        target.mTvSolarDay = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_solar_day, "field 'mTvSolarDay'"), R.id.calendar_tv_solar_day, "field 'mTvSolarDay'");
        target.mTvSuit = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_suit, "field 'mTvSuit'"), R.id.calendar_tv_suit, "field 'mTvSuit'");
        target.mTvDread = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_dread, "field 'mTvDread'"), R.id.calendar_tv_dread, "field 'mTvDread'");
        target.mTvTaiShen = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_taishen, "field 'mTvTaiShen'"), R.id.calendar_tv_taishen, "field 'mTvTaiShen'");
        target.mTvXingXiu = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_xingxiu, "field 'mTvXingXiu'"), R.id.calendar_tv_xingxiu, "field 'mTvXingXiu'");
        target.mTvPengZu = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_pengzu, "field 'mTvPengZu'"), R.id.calendar_tv_pengzu, "field 'mTvPengZu'");
        target.mTvChongSha = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_chongsha, "field 'mTvChongSha'"), R.id.calendar_tv_chongsha, "field 'mTvChongSha'");
        target.mTvWuXing = finder.castView(finder.findRequiredView(source, R.id.calendar_tv_wuxing, "field 'mTvWuXing'"), R.id.calendar_tv_wuxing, "field 'mTvWuXing'");
        ((View) finder.findRequiredView(source, R.id.calendar_layout_title, "method 'onTitleClick'")).setOnClickListener(new CalendarTitleClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.calendar_btn_schedule, "method 'onBtnSchedule'")).setOnClickListener(new CalendarScheduleClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.calendar_btn_anniversary, "method 'onBtnAnniversaryClick'")).setOnClickListener(new CalendarAnniversaryClickListener(this, target));
    }

    /**
     * Nulls every field that bind assigned, so a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T t) {
        // Only the fields are cleared; the click listeners set in bind stay on their views and
        // keep their fragment reference for as long as those views are held.
        t.mToolbar = null;
        t.mIbToday = null;
        t.mLunarView = null;
        t.mTvTitle = null;
        t.mTvSubTitle = null;
        t.mTvWeekDay = null;
        t.mTvWeek = null;
        t.mTvCyclMonth = null;
        t.mTvCyclDay = null;
        t.mTvLunar = null;
        t.mTvSolarDay = null;
        t.mTvSuit = null;
        t.mTvDread = null;
        t.mTvTaiShen = null;
        t.mTvXingXiu = null;
        t.mTvPengZu = null;
        t.mTvChongSha = null;
        t.mTvWuXing = null;
    }
}
