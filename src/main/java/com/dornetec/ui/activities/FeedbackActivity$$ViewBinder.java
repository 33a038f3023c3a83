/*
 * Attaches FeedbackActivity's fields to views found in the source. Each of five IDs is looked up
 * as a required view, cast to the field's type and stored in the target. The submit button also
 * gets a click listener that forwards to onSubmitBtnClick. unbind later clears the same five
 * fields.
 */
package com.dornetec.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class FeedbackActivity$$ViewBinder<T extends com.dornetec.ui.activities.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_feedback_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.personal_feedback_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.feedback_content_edit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.feedback_content_edit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.feedback_contact_edit, "field 'contactEdit'");
    target.contactEdit = finder.castView(view, R.id.feedback_contact_edit, "field 'contactEdit'");
    view = finder.findRequiredView(source, R.id.input_text_num, "field 'textNum'");
    target.textNum = finder.castView(view, R.id.input_text_num, "field 'textNum'");
    // This single lookup serves both the submitButton field and its click listener, which is why
    // the description names the field and the method.
    view = finder.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitBtnClick'");
    target.submitButton = finder.castView(view, R.id.submit_button, "field 'submitButton'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmitBtnClick();
      }
    });
  }

  /**
   * Only the field references are nulled here; the click listener stays set on the submit button.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.contentEdit = null;
    target.contactEdit = null;
    target.textNum = null;
    target.submitButton = null;
  }
}
