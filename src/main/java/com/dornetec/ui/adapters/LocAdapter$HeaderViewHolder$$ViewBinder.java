/*
 * ButterKnife binder for LocAdapter.HeaderViewHolder. bind finds the required item_loc_header view
 * in the source and casts it into mTvHeader. unbind clears that field to null again.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class LocAdapter$HeaderViewHolder$$ViewBinder<T extends LocAdapter.HeaderViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_loc_header, "field 'mTvHeader'");
        target.mTvHeader = finder.castView(view, R.id.item_loc_header, "field 'mTvHeader'");
    }

    @Override
    public void unbind(T target) {
        target.mTvHeader = null;
    }
}
