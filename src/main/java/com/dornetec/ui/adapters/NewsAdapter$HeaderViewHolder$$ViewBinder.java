/*
 * ButterKnife binder for NewsAdapter.HeaderViewHolder. bind finds the required item_news_iv_image
 * and item_news_tv_desc views in the source and casts them into mIvImage and mTvDesc. unbind nulls
 * both fields again.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class NewsAdapter$HeaderViewHolder$$ViewBinder<T extends NewsAdapter.HeaderViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_news_iv_image, "field 'mIvImage'");
        target.mIvImage = finder.castView(view, R.id.item_news_iv_image, "field 'mIvImage'");
        view = finder.findRequiredView(source, R.id.item_news_tv_desc, "field 'mTvDesc'");
        target.mTvDesc = finder.castView(view, R.id.item_news_tv_desc, "field 'mTvDesc'");
    }

    @Override
    public void unbind(T target) {
        target.mIvImage = null;
        target.mTvDesc = null;
    }
}
