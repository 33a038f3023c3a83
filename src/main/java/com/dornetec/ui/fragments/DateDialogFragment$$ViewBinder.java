/*
 * Connects a DateDialogFragment to its inflated layout. bind stores the sliding tab strip and the
 * view pager in the target's fields. It then attaches listeners that send the cancel and OK
 * buttons to the fragment's handlers. unbind clears the two view fields. bind needs the layout to
 * exist already, because findRequiredView throws when an id is missing.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class DateDialogFragment$$ViewBinder<T extends DateDialogFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The quoted label names the member in the error that is raised when the view is absent.
        View view = finder.findRequiredView(source, R.id.date_dialog_st, "field \'mSlidingTab\'");
        target.mSlidingTab = finder.castView(view, R.id.date_dialog_st, "field \'mSlidingTab\'");
        view = finder.findRequiredView(source, R.id.date_dialog_vp, "field \'mViewPager\'");
        target.mViewPager = finder.castView(view, R.id.date_dialog_vp, "field \'mViewPager\'");
        view = finder.findRequiredView(source, R.id.date_dialog_btn_cancel, "method \'onBtnCancelClick\'");
        view.setOnClickListener(new DateDialogCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.date_dialog_btn_ok, "method \'onBtnOkClick\'");
        view.setOnClickListener(new DateDialogOkClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the button views.
        target.mSlidingTab = null;
        target.mViewPager = null;
    }
}
