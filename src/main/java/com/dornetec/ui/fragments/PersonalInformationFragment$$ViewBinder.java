/*
 * Attaches debounced click listeners to the nickname, bound phone and delivery address rows, and
 * each listener calls the matching handler on the fragment. No fields are bound, so unbind has
 * nothing to clear and the listeners stay on the rows.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class PersonalInformationFragment$$ViewBinder<T extends PersonalInformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the handler method, and findRequiredView reports it if the row is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.nickname_layout, "method 'onNickNameClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNickNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bound_phone_layout, "method 'onBoundPhoneClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBoundPhoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_address_layout, "method 'onAddressClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddressClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
