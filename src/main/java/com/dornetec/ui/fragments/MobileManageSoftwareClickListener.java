/*
 * Click listener for the software card: it keeps the target fragment and, once the debouncing base
 * class lets a click through, calls softwareManager.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MobileManageSoftwareClickListener extends DebouncingOnClickListener {
  private MobileManageFragment fragment;

  MobileManageSoftwareClickListener(MobileManageFragment$$ViewBinder finder, MobileManageFragment target) {
    fragment = target;
  }

  @Override public final void doClick(View view) {
    fragment.softwareManager();
  }
}
