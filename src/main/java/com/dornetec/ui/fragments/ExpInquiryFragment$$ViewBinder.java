/*
 * Connects an ExpInquiryFragment to its layout: bind stores four views in the fragment's fields
 * and attaches click listeners to the company text, the query button and the clear button, each
 * forwarding to the matching fragment method. unbind nulls the four fields but leaves the
 * listeners on the views.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class ExpInquiryFragment$$ViewBinder<T extends ExpInquiryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exp_layout_hist, "field 'mLayoutHist'");
    target.mLayoutHist = finder.castView(view, R.id.exp_layout_hist, "field 'mLayoutHist'");
    view = finder.findRequiredView(source, R.id.exp_inquiry_et_input, "field 'mEtExpNumber'");
    target.mEtExpNumber = finder.castView(view, R.id.exp_inquiry_et_input, "field 'mEtExpNumber'");
    // This view is both stored in mTvCompany and given a click listener, hence the combined
    // description passed to the lookup.
    view = finder.findRequiredView(source, R.id.exp_inquiry_tv_company, "field 'mTvCompany' and method 'onTvCompanyClick'");
    target.mTvCompany = finder.castView(view, R.id.exp_inquiry_tv_company, "field 'mTvCompany'");
    view.setOnClickListener(new ExpInquiryCompanyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.exp_inquiry_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.exp_inquiry_rv, "field 'mRecyclerView'");
    // The query and clear buttons are looked up only to attach listeners; the fragment keeps no
    // field for either.
    view = finder.findRequiredView(source, R.id.exp_inquiry_btn_ok, "method 'onIbInquiryClick'");
    view.setOnClickListener(new ExpInquiryQueryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.exp_inquiry_ib_clear, "method 'onIbClearClick'");
    view.setOnClickListener(new ExpInquiryClearClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mLayoutHist = null;
    target.mEtExpNumber = null;
    target.mTvCompany = null;
    target.mRecyclerView = null;
  }
}
