/*
 * ButterKnife binder that looks up the required title TextView in the source and assigns it to the
 * holder's mTvTitle, then sets that field back to null on unbind.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class ToolsAdapter$TitleViewHolder$$ViewBinder<T extends ToolsAdapter.TitleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_tools_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.item_tools_tv_title, "field 'mTvTitle'");
    }

    @Override public void unbind(T target) {
        target.mTvTitle = null;
    }
}
