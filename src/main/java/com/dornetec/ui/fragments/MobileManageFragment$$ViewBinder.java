/*
 * Connects MobileManageFragment to its layout. bind assigns the two arc views and the capacity
 * text, then attaches one debounced listener to each of the four cards; each listener calls the
 * fragment method named in its description. unbind clears only the three view fields, so the
 * listeners stay on their views.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class MobileManageFragment$$ViewBinder<T extends MobileManageFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every findRequiredView call fails with its quoted description when the id is missing from
    // source, so all seven ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.arc_store, "field 'arcStore'");
    target.arcStore = finder.castView(view, R.id.arc_store, "field 'arcStore'");
    view = finder.findRequiredView(source, R.id.arc_process, "field 'arcProcess'");
    target.arcProcess = finder.castView(view, R.id.arc_process, "field 'arcProcess'");
    view = finder.findRequiredView(source, R.id.capacity, "field 'capacity'");
    target.capacity = finder.castView(view, R.id.capacity, "field 'capacity'");
    view = finder.findRequiredView(source, R.id.speed_up_card, "method 'speedUp'");
    view.setOnClickListener(new MobileManageSpeedUpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rubbish_clean_card, "method 'rubbishClean'");
    view.setOnClickListener(new MobileManageRubbishCleanClickListener(this, target));
    view = finder.findRequiredView(source, R.id.auto_start_card, "method 'autoStartManager'");
    view.setOnClickListener(new MobileManageAutoStartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.soft_ware_card, "method 'softwareManager'");
    view.setOnClickListener(new MobileManageSoftwareClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.arcStore = null;
    target.arcProcess = null;
    target.capacity = null;
  }
}
