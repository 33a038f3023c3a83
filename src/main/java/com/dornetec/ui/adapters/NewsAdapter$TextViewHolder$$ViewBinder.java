/*
 * ButterKnife binder for NewsAdapter.TextViewHolder. bind finds the required item_news_tv_title
 * view and casts it into mTvTitle. unbind nulls mTvTitle.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class NewsAdapter$TextViewHolder$$ViewBinder<T extends NewsAdapter.TextViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_news_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.item_news_tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
    }
}
