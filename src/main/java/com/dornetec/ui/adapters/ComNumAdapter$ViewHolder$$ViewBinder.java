/*
 * ButterKnife binder for ComNumAdapter.ViewHolder. bind looks up the required name and number
 * TextViews in the source and stores them in mTvName and mTvNum, failing if either is absent.
 * unbind sets both fields to null so the views are no longer referenced.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ComNumAdapter$ViewHolder$$ViewBinder<T extends ComNumAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_com_num_tv_name, "field 'mTvName'"), R.id.item_com_num_tv_name, "field 'mTvName'");
        target.mTvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_com_num_tv_num, "field 'mTvNum'"), R.id.item_com_num_tv_num, "field 'mTvNum'");
    }

    @Override
    public void unbind(T target) {
        target.mTvName = null;
        target.mTvNum = null;
    }
}
