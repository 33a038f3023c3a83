/*
 * ButterKnife binder for MovieAdapter.ViewHolder. bind looks up three required views
 * (item_movie_iv, item_movie_tv_name and item_movie_tv_score) and casts them into mIvImage,
 * mTvName and mTvScore. unbind nulls the same three fields.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public class MovieAdapter$ViewHolder$$ViewBinder<T extends MovieAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_movie_iv, "field 'mIvImage'");
        target.mIvImage = finder.castView(view, R.id.item_movie_iv, "field 'mIvImage'");
        view = finder.findRequiredView(source, R.id.item_movie_tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.item_movie_tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.item_movie_tv_score, "field 'mTvScore'");
        target.mTvScore = finder.castView(view, R.id.item_movie_tv_score, "field 'mTvScore'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each field drops the holder's references to the inflated views.
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvScore = null;
    }
}
