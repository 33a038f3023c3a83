/*
 * Click listener for the rubbish-clean card: it keeps the target fragment and, once the debouncing
 * base class lets a click through, calls rubbishClean.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MobileManageRubbishCleanClickListener extends DebouncingOnClickListener {
  private MobileManageFragment fragment;

  MobileManageRubbishCleanClickListener(MobileManageFragment$$ViewBinder finder, MobileManageFragment target) {
    fragment = target;
  }

  @Override public final void doClick(View view) {
    fragment.rubbishClean();
  }
}
