/*
 * Connects ScheduleNewFragment to its inflated layout. bind looks up each view by id, casts it to
 * the field's type and stores it in the fragment, then attaches the four click listeners that
 * forward to the fragment's handlers. unbind clears those view fields again so the fragment holds
 * no views once its layout is gone. The type parameter lets the same binder serve subclasses of
 * the fragment.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class ScheduleNewFragment$$ViewBinder<T extends ScheduleNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops binding with an exception carrying
   * the description string. castView fails the same way when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field takes two steps: find the view by id, then cast it into the field, reusing the
    // one local view variable.
    view = finder.findRequiredView(source, R.id.new_schedule_et_what, "field 'mEtWhat'");
    target.mEtWhat = finder.castView(view, R.id.new_schedule_et_what, "field 'mEtWhat'");
    view = finder.findRequiredView(source, R.id.new_schedule_et_where, "field 'mEtWhere'");
    target.mEtWhere = finder.castView(view, R.id.new_schedule_et_where, "field 'mEtWhere'");
    view = finder.findRequiredView(source, R.id.new_schedule_layout_select, "field 'mLayoutSelect'");
    target.mLayoutSelect = finder.castView(view, R.id.new_schedule_layout_select, "field 'mLayoutSelect'");
    // The start layout is both a bound field and a click target, so its description names both and
    // the listener goes on the same view.
    view = finder.findRequiredView(source, R.id.new_schedule_layout_start, "field 'mLayoutStart' and method 'onLayoutStartClick'");
    target.mLayoutStart = finder.castView(view, R.id.new_schedule_layout_start, "field 'mLayoutStart'");
    // The listener classes extend ButterKnife's DebouncingOnClickListener, which ignores rapid
    // repeated clicks before handing one to doClick.
    view.setOnClickListener(new ScheduleNewStartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_schedule_layout_picker, "field 'mLayoutPicker'");
    target.mLayoutPicker = finder.castView(view, R.id.new_schedule_layout_picker, "field 'mLayoutPicker'");
    view = finder.findRequiredView(source, R.id.new_schedule_tv_start, "field 'mTvStart'");
    target.mTvStart = finder.castView(view, R.id.new_schedule_tv_start, "field 'mTvStart'");
    view = finder.findRequiredView(source, R.id.new_schedule_tv_end, "field 'mTvEnd'");
    target.mTvEnd = finder.castView(view, R.id.new_schedule_tv_end, "field 'mTvEnd'");
    view = finder.findRequiredView(source, R.id.new_schedule_pv_month, "field 'mPvMonth'");
    target.mPvMonth = finder.castView(view, R.id.new_schedule_pv_month, "field 'mPvMonth'");
    view = finder.findRequiredView(source, R.id.new_schedule_pv_day, "field 'mPvDay'");
    target.mPvDay = finder.castView(view, R.id.new_schedule_pv_day, "field 'mPvDay'");
    view = finder.findRequiredView(source, R.id.new_schedule_pv_hour, "field 'mPvHour'");
    target.mPvHour = finder.castView(view, R.id.new_schedule_pv_hour, "field 'mPvHour'");
    view = finder.findRequiredView(source, R.id.new_schedule_pv_min, "field 'mPvMin'");
    target.mPvMin = finder.castView(view, R.id.new_schedule_pv_min, "field 'mPvMin'");
    view = finder.findRequiredView(source, R.id.new_schedule_pv_dow, "field 'mPvDayOfWeek'");
    target.mPvDayOfWeek = finder.castView(view, R.id.new_schedule_pv_dow, "field 'mPvDayOfWeek'");
    view = finder.findRequiredView(source, R.id.new_schedule_layout_rg_remind, "field 'mLayoutRgRemind'");
    target.mLayoutRgRemind = finder.castView(view, R.id.new_schedule_layout_rg_remind, "field 'mLayoutRgRemind'");
    view = finder.findRequiredView(source, R.id.new_schedule_tv_remind, "field 'mTvRemind'");
    target.mTvRemind = finder.castView(view, R.id.new_schedule_tv_remind, "field 'mTvRemind'");
    view = finder.findRequiredView(source, R.id.new_schedule_tv_repeat, "field 'mTvRepeat'");
    target.mTvRepeat = finder.castView(view, R.id.new_schedule_tv_repeat, "field 'mTvRepeat'");
    view = finder.findRequiredView(source, R.id.new_schedule_rg_remind, "field 'mRgRemind'");
    target.mRgRemind = finder.castView(view, R.id.new_schedule_rg_remind, "field 'mRgRemind'");
    view = finder.findRequiredView(source, R.id.new_schedule_rg_repeat, "field 'mRgRepeat'");
    target.mRgRepeat = finder.castView(view, R.id.new_schedule_rg_repeat, "field 'mRgRepeat'");
    view = finder.findRequiredView(source, R.id.new_schedule_rb_on_time, "field 'mRbOnTime'");
    target.mRbOnTime = finder.castView(view, R.id.new_schedule_rb_on_time, "field 'mRbOnTime'");
    view = finder.findRequiredView(source, R.id.new_schedule_rb_no_repeat, "field 'mRbNoRepeat'");
    target.mRbNoRepeat = finder.castView(view, R.id.new_schedule_rb_no_repeat, "field 'mRbNoRepeat'");
    // The end, remind and repeat rows are only click targets; they are looked up to attach a
    // listener and are not stored in the fragment.
    view = finder.findRequiredView(source, R.id.new_schedule_layout_end, "method 'onLayoutEndClick'");
    view.setOnClickListener(new ScheduleNewEndClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_schedule_layout_remind, "method 'onLayoutRemindClick'");
    view.setOnClickListener(new ScheduleNewRemindClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_schedule_layout_repeat, "method 'onLayoutRepeatClick'");
    view.setOnClickListener(new ScheduleNewRepeatClickListener(this, target));
  }

  /**
   * Only the view fields are cleared here; the click listeners attached in bind are not removed,
   * and the fragment's non-view state is left as is.
   */
  @Override public void unbind(T target) {
    target.mEtWhat = null;
    target.mEtWhere = null;
    target.mLayoutSelect = null;
    target.mLayoutStart = null;
    target.mLayoutPicker = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mPvMonth = null;
    target.mPvDay = null;
    target.mPvHour = null;
    target.mPvMin = null;
    target.mPvDayOfWeek = null;
    target.mLayoutRgRemind = null;
    target.mTvRemind = null;
    target.mTvRepeat = null;
    target.mRgRemind = null;
    target.mRgRepeat = null;
    target.mRbOnTime = null;
    target.mRbNoRepeat = null;
  }
}
