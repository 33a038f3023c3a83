/*
 * Connects MainActivity to its layout. bind finds seven views by id, casts each to its field's
 * type and stores it in the activity, then puts click listeners on four tab layouts that call the
 * matching tab handler. unbind clears only the seven view fields, so the listeners stay on the
 * views.
 */
package com.dornetec.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

/**
 * T extends MainActivity, so the same binder also fills these fields on any subclass of the
 * activity.
 */
public class MainActivity$$ViewBinder<T extends MainActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not a LinearLayout. The quoted text names the field in either error message.
        target.mLayoutLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_layout_loading, "field 'mLayoutLoading'"), R.id.main_layout_loading, "field 'mLayoutLoading'");
        target.mTvHome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.main_tv_home, "field 'mTvHome'"), R.id.main_tv_home, "field 'mTvHome'");
        target.mTvTools = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.main_tv_tools, "field 'mTvTools'"), R.id.main_tv_tools, "field 'mTvTools'");
        target.mTvSettings = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.main_tv_setting, "field 'mTvSettings'"), R.id.main_tv_setting, "field 'mTvSettings'");
        target.mIvHome = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.main_iv_home, "field 'mIvHome'"), R.id.main_iv_home, "field 'mIvHome'");
        target.mIvTools = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.main_iv_tools, "field 'mIvTools'"), R.id.main_iv_tools, "field 'mIvTools'");
        target.mIvSettings = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.main_iv_setting, "field 'mIvSettings'"), R.id.main_iv_setting, "field 'mIvSettings'");
        // One local is reused for the four click targets because none of those tab layouts is kept
        // in a field. Each lookup still fails at once if its id is missing.
        View view;
        view = (View) finder.findRequiredView(source, R.id.main_layout_home, "method 'onHomeClick'");
        // The debouncing listener suppresses rapid repeated clicks before calling the handler.
        // target is final so the anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.main_layout_tools, "method 'onToolsClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolsClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.main_layout_personal, "method 'onPersonalClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.main_layout_setting, "method 'onSettingsClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClick();
            }
        });
    }

    /**
     * Only the seven view fields are nulled. The four listeners stay attached and keep a reference
     * to target for as long as the views live.
     */
    @Override
    public void unbind(T target) {
        target.mLayoutLoading = null;
        target.mTvHome = null;
        target.mTvTools = null;
        target.mTvSettings = null;
        target.mIvHome = null;
        target.mIvTools = null;
        target.mIvSettings = null;
    }
}
