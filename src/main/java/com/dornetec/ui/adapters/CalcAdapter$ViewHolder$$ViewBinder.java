/*
 * ButterKnife view binder for CalcAdapter.ViewHolder. bind finds the required item_calc_tv view in
 * the source and stores it as mTextView, failing if the view is absent. unbind clears the field.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CalcAdapter$ViewHolder$$ViewBinder<T extends CalcAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_calc_tv, "field 'mTextView'"), R.id.item_calc_tv, "field 'mTextView'");
    }

    @Override
    public void unbind(T target) {
        target.mTextView = null;
    }
}
