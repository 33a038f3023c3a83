/*
 * Assigns the layout's toolbar to mToolbar on bind, failing with the field's name if the view is
 * missing or not a Toolbar. unbind clears the field again.
 */
package com.dornetec.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class PersonalDetailActivity$$ViewBinder<T extends PersonalDetailActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.personal_detail_toolbar, "field 'mToolbar'"), R.id.personal_detail_toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
    }
}
