/*
 * Click listener for the speed-up card: it keeps the target fragment and, once the debouncing base
 * class lets a click through, calls speedUp.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MobileManageSpeedUpClickListener extends DebouncingOnClickListener {
  private MobileManageFragment fragment;

  MobileManageSpeedUpClickListener(MobileManageFragment$$ViewBinder finder, MobileManageFragment target) {
    fragment = target;
  }

  @Override public final void doClick(View view) {
    fragment.speedUp();
  }
}
