/*
 * Click listener for the auto-start card: it keeps the target fragment and, once the debouncing
 * base class lets a click through, calls autoStartManager.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MobileManageAutoStartClickListener extends DebouncingOnClickListener {
  private MobileManageFragment fragment;

  MobileManageAutoStartClickListener(MobileManageFragment$$ViewBinder finder, MobileManageFragment target) {
    fragment = target;
  }

  @Override public final void doClick(View view) {
    fragment.autoStartManager();
  }
}
