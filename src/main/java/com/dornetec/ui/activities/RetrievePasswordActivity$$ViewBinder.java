/*
 * Connects RetrievePasswordActivity to its layout. bind finds each required view by id in the
 * source, casts it into the matching activity field, and attaches the two buttons to their click
 * handlers; unbind clears every field back to null. The description passed with each lookup names
 * the field and method, so the Finder can report which view was missing or of the wrong type.
 */
package com.dornetec.ui.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class RetrievePasswordActivity$$ViewBinder<T extends RetrievePasswordActivity> implements ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it and call its handlers
   * later.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_retrieve_password_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.personal_retrieve_password_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.input_number_edit, "field 'inputNumber'");
    target.inputNumber = finder.castView(view, R.id.input_number_edit, "field 'inputNumber'");
    view = finder.findRequiredView(source, R.id.obtain_auth_btn, "field 'obtainAuthBtn' and method 'obtainAuthBtnClick'");
    target.obtainAuthBtn = finder.castView(view, R.id.obtain_auth_btn, "field 'obtainAuthBtn'");
    // The debouncing listener forwards a tap through doClick and suppresses rapid repeat taps, so
    // one double tap does not run obtainAuthBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.obtainAuthBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.input_auth_edit, "field 'inputAuth'");
    target.inputAuth = finder.castView(view, R.id.input_auth_edit, "field 'inputAuth'");
    view = finder.findRequiredView(source, R.id.input_password_edit, "field 'inputPassWord'");
    target.inputPassWord = finder.castView(view, R.id.input_password_edit, "field 'inputPassWord'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onCommitBtnClick'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    // Same pattern for the submit button, routing taps to onCommitBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommitBtnClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.inputNumber = null;
    target.obtainAuthBtn = null;
    target.inputAuth = null;
    target.inputPassWord = null;
    target.commitBtn = null;
  }
}
