/*
 * Binds the phone-binding screen: bind stores the phone and auth-code edit texts on the fragment
 * and routes clicks on the obtain and submit buttons to the fragment's handlers. Each view is
 * required, so a layout missing any of these ids fails at bind time.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class BoundPhoneFragment$$ViewBinder<T extends BoundPhoneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'");
    target.mPhoneEdit = finder.castView(view, R.id.phone_edit, "field 'mPhoneEdit'");
    view = finder.findRequiredView(source, R.id.auth_edit, "field 'mAuthEdit'");
    target.mAuthEdit = finder.castView(view, R.id.auth_edit, "field 'mAuthEdit'");
    view = finder.findRequiredView(source, R.id.obtain_auth_btn, "method 'onObtainClick'");
    // ButterKnife's debouncing listener drops a second click that arrives while the previous one
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onObtainClick();
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'onSubmitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  /**
   * Only the two edit-text fields are cleared; the click listeners stay on the button views.
   */
  @Override public void unbind(T target) {
    target.mPhoneEdit = null;
    target.mAuthEdit = null;
  }
}
