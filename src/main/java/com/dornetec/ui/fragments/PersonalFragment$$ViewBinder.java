/*
 * Binds six views of the personal layout into the fragment's fields and attaches debouncing
 * listeners to logined_layout, sign_tv, login_btn, order_layout and store_layout, each named after
 * the handler it calls. Every lookup is required, so a layout missing any of these ids fails when
 * bind runs. The views that only receive clicks get no field. unbind sets the six fields to null but
 * leaves the listeners in place.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.unlogin_layout, "field 'mUnLoginLayout'");
    target.mUnLoginLayout = finder.castView(view, R.id.unlogin_layout, "field 'mUnLoginLayout'");
    // The same view is both stored and given a listener; the listener is attached before the local
    // variable is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.logined_layout, "field 'mLoginedLayout' and method 'onLoginedClick'");
    target.mLoginedLayout = finder.castView(view, R.id.logined_layout, "field 'mLoginedLayout'");
    view.setOnClickListener(new PersonalLoginedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.head_portrait_view, "field 'mHeadPortrait'");
    target.mHeadPortrait = finder.castView(view, R.id.head_portrait_view, "field 'mHeadPortrait'");
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name_tv, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralView'");
    target.mIntegralView = finder.castView(view, R.id.integral_tv, "field 'mIntegralView'");
    // sign_tv is both the field that initViews styles and the target of the sign-in click.
    view = finder.findRequiredView(source, R.id.sign_tv, "field 'mSignView' and method 'onSignClick'");
    target.mSignView = finder.castView(view, R.id.sign_tv, "field 'mSignView'");
    view.setOnClickListener(new PersonalSignClickListener(this, target));
    // From here on the lookups only attach listeners, because the fragment declares no field for
    // these views.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onUnLoginClick'");
    view.setOnClickListener(new PersonalUnLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.order_layout, "method 'onMyOrderClick'");
    view.setOnClickListener(new PersonalMyOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.store_layout, "method 'onIntegralStoreClick'");
    view.setOnClickListener(new PersonalIntegralStoreClickListener(this, target));
  }

  /**
   * The click listeners set in bind stay on their views and still reference the fragment after
   * this runs.
   */
  @Override public void unbind(T target) {
    target.mUnLoginLayout = null;
    target.mLoginedLayout = null;
    target.mHeadPortrait = null;
    target.mUserName = null;
    target.mIntegralView = null;
    target.mSignView = null;
  }
}
