/*
 * Connects LoginFragment's toolbar field and four click handlers to the inflated views. Each
 * handler is wrapped in ButterKnife's DebouncingOnClickListener, so rapid repeat taps collapse
 * into one call, and unbind clears only the toolbar field.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The toolbar is the only view kept in a field; the other three lookups below just attach
        // listeners.
        view = finder.findRequiredView(source, R.id.personal_login_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.personal_login_toolbar, "field 'mToolbar'");
        // The description names only a method, so if retrieve_password is missing, the error
        // message mentions onBtnRetrieveClick.
        view = finder.findRequiredView(source, R.id.retrieve_password, "method 'onBtnRetrieveClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRetrieveClick();
            }
        });
        // login_btn calls onBtnLoginClick, which swaps in PersonalFragment.
        view = finder.findRequiredView(source, R.id.login_btn, "method 'onBtnLoginClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLoginClick();
            }
        });
        view = finder.findRequiredView(source, R.id.register_text, "method 'registerClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerClick();
            }
        });
        // The quick_register view gets its own listener even though its handler opens the same
        // screen as register_text.
        view = finder.findRequiredView(source, R.id.quick_register, "method 'quickRegisterClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.quickRegisterClick();
            }
        });
    }

    /**
     * The click listeners stay on their views; only the toolbar reference is released here.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
    }
}
