/*
 * ButterKnife binder that looks up the required header TextView in the source and assigns it to
 * the holder's mTvHeader, then sets that field back to null on unbind.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class ToolsAdapter$HeaderViewHolder$$ViewBinder<T extends ToolsAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_tools_tv_header, "field 'mTvHeader'");
        target.mTvHeader = finder.castView(view, R.id.item_tools_tv_header, "field 'mTvHeader'");
    }

    @Override public void unbind(T target) {
        target.mTvHeader = null;
    }
}
