/*
 * Butter Knife binder for ModifyNickNameFragment: bind looks up the name field and submit button
 * in the inflated views, and unbind drops the field reference.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

// Generated code from Butter Knife. Do not modify!
public class ModifyNickNameFragment$$ViewBinder<T extends ModifyNickNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_edit, "field 'mNameEdit'");
    target.mNameEdit = finder.castView(view, R.id.name_edit, "field 'mNameEdit'");
    // The submit button must exist in the layout, and its clicks pass through a debouncing
    // listener before reaching onSubmitClick.
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'onSubmitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  /**
   * Only the field is cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mNameEdit = null;
  }
}
