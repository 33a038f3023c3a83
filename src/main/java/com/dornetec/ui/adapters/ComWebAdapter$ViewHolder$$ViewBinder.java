/*
 * ButterKnife binder for ComWebAdapter.ViewHolder. bind finds the required item_com_net_tv_name
 * view in the source and stores it in mTvName, failing if it is absent. unbind sets the field back
 * to null.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ComWebAdapter$ViewHolder$$ViewBinder<T extends ComWebAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_com_net_tv_name, "field 'mTvName'"), R.id.item_com_net_tv_name, "field 'mTvName'");
    }

    @Override
    public void unbind(T target) {
        target.mTvName = null;
    }
}
