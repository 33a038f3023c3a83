/*
 * Connects an ExRateFragment to its layout. bind stores the rate list, the input panel and the
 * amount field in the target's fields. It routes the OK button through a listener to onBtnOkClick.
 * unbind clears the three fields. bind needs the inflated hierarchy, because findRequiredView
 * throws for a missing id.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ExRateFragment$$ViewBinder<T extends ExRateFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.ex_rate_rv, "field \'mRecyclerView\'");
        target.mRecyclerView = finder.castView(view, R.id.ex_rate_rv, "field \'mRecyclerView\'");
        view = finder.findRequiredView(source, R.id.ex_rate_layout_input, "field \'mLayoutInput\'");
        target.mLayoutInput = finder.castView(view, R.id.ex_rate_layout_input, "field \'mLayoutInput\'");
        view = finder.findRequiredView(source, R.id.ex_rate_et_input, "field \'mEtInput\'");
        target.mEtInput = finder.castView(view, R.id.ex_rate_et_input, "field \'mEtInput\'");
        // The label names the handler in the error for a missing button; the listener stays on the
        // button after unbind.
        view = finder.findRequiredView(source, R.id.ex_rate_btn_ok, "method \'onBtnOkClick\'");
        view.setOnClickListener(new ExRateOkClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mLayoutInput = null;
        target.mEtInput = null;
    }
}
