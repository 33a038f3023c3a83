/*
 * Binds the six views UnitConvDetailFragment uses for a two-sided conversion: a unit picker, a
 * value EditText and a unit-name TextView for each of the left and right sides. bind finds each
 * view by id in the source and casts it to its field's type. unbind clears all six fields to null
 * so the fragment no longer refers to the views.
 */
package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.picker.PickerView;

public class UnitConvDetailFragment$$ViewBinder<T extends UnitConvDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes its field's description, so a failed lookup or cast can name which of the
    // six fields it concerns.
    view = finder.findRequiredView(source, R.id.uc_detail_pv_left, "field 'mPickerLeft'");
    target.mPickerLeft = finder.castView(view, R.id.uc_detail_pv_left, "field 'mPickerLeft'");
    view = finder.findRequiredView(source, R.id.uc_detail_pv_right, "field 'mPickerRight'");
    target.mPickerRight = finder.castView(view, R.id.uc_detail_pv_right, "field 'mPickerRight'");
    view = finder.findRequiredView(source, R.id.uc_detail_et_left, "field 'mEtLeft'");
    target.mEtLeft = finder.castView(view, R.id.uc_detail_et_left, "field 'mEtLeft'");
    view = finder.findRequiredView(source, R.id.uc_detail_et_right, "field 'mEtRight'");
    target.mEtRight = finder.castView(view, R.id.uc_detail_et_right, "field 'mEtRight'");
    view = finder.findRequiredView(source, R.id.uc_detail_tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.uc_detail_tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.uc_detail_tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.uc_detail_tv_right, "field 'mTvRight'");
  }

  @Override public void unbind(T target) {
    target.mPickerLeft = null;
    target.mPickerRight = null;
    target.mEtLeft = null;
    target.mEtRight = null;
    target.mTvLeft = null;
    target.mTvRight = null;
  }
}
