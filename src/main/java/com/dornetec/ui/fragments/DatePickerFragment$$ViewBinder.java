/*
 * Connects a DatePickerFragment to its layout. bind stores the current-date text view and the
 * year, month and day pickers in the target's fields, and unbind sets all four back to null. bind
 * needs the inflated view hierarchy, because findRequiredView throws when an id is missing. The
 * fragment must not use these fields after unbind.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class DatePickerFragment$$ViewBinder<T extends DatePickerFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The quoted label identifies the member in the failure message when the view is absent.
        View view = finder.findRequiredView(source, R.id.date_picker_tv_current, "field \'mTvCurrent\'");
        target.mTvCurrent = finder.castView(view, R.id.date_picker_tv_current, "field \'mTvCurrent\'");
        view = finder.findRequiredView(source, R.id.date_picker_year, "field \'mPickerYear\'");
        target.mPickerYear = finder.castView(view, R.id.date_picker_year, "field \'mPickerYear\'");
        view = finder.findRequiredView(source, R.id.date_picker_month, "field \'mPickerMonth\'");
        target.mPickerMonth = finder.castView(view, R.id.date_picker_month, "field \'mPickerMonth\'");
        view = finder.findRequiredView(source, R.id.date_picker_day, "field \'mPickerDay\'");
        target.mPickerDay = finder.castView(view, R.id.date_picker_day, "field \'mPickerDay\'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCurrent = null;
        target.mPickerYear = null;
        target.mPickerMonth = null;
        target.mPickerDay = null;
    }
}
