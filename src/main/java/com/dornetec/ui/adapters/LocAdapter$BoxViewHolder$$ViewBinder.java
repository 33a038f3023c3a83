/*
 * ButterKnife binder for LocAdapter.BoxViewHolder. bind finds the required item_loc_tv_box view in
 * the source and casts it into mTvCity. unbind sets mTvCity back to null.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class LocAdapter$BoxViewHolder$$ViewBinder<T extends LocAdapter.BoxViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_loc_tv_box, "field 'mTvCity'");
        target.mTvCity = finder.castView(view, R.id.item_loc_tv_box, "field 'mTvCity'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCity = null;
    }
}
