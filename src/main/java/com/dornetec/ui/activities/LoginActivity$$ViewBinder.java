/*
 * Binds LoginActivity's four view fields from the source. It sets debouncing click listeners on
 * six more views, each forwarding to one activity method: password retrieval, login, register,
 * quick register, weixinLoginClick and qqLoginClick. Every lookup uses findRequiredView with a
 * description naming the field or method it serves. unbind nulls only the four fields; the six
 * listeners stay on their views.
 */
package com.dornetec.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class LoginActivity$$ViewBinder<T extends com.dornetec.ui.activities.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_login_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.personal_login_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.username_input, "field 'mUserNameInput'");
    target.mUserNameInput = finder.castView(view, R.id.username_input, "field 'mUserNameInput'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'mPassWordInput'");
    target.mPassWordInput = finder.castView(view, R.id.password_input, "field 'mPassWordInput'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    // mProgressBar is declared as a plain View, so the found view is stored without castView.
    target.mProgressBar = view;
    // Views used only for click handling are not stored on the activity; just the listener is
    // attached.
    view = finder.findRequiredView(source, R.id.retrieve_password, "method 'onBtnRetrieveClick'");
    // The debouncing listener ignores further clicks on bound views until the main thread has
    // handled the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnRetrieveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onBtnLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.register_text, "method 'registerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.registerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.quick_register, "method 'quickRegisterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.quickRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_login, "method 'weixinLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.weixinLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "method 'qqLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.qqLoginClick();
      }
    });
  }

  /**
   * The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mUserNameInput = null;
    target.mPassWordInput = null;
    target.mProgressBar = null;
  }
}
