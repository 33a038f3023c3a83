/*
 * Looks up the three bill layouts, stores each one in its field, and attaches the matching
 * listener: PayFeesWaterClickListener for water, PayFeesElectricClickListener for electricity and
 * PayFeesFuelClickListener for gas. All three lookups are required, so a layout missing any of
 * these ids fails at bind time. unbind clears the fields but leaves the listeners on the views.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class PayFeesFragment$$ViewBinder<T extends PayFeesFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, and it appears in the error when the
    // view is missing.
    view = finder.findRequiredView(source, R.id.water_layout, "field 'waterLayout' and method 'onWaterBtnClick'");
    target.waterLayout = finder.castView(view, R.id.water_layout, "field 'waterLayout'");
    // The local view is reused for each lookup, so the listener must be set before the next lookup
    // reassigns it.
    view.setOnClickListener(new PayFeesWaterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.electric_layout, "field 'electricLayout' and method 'onElectricBtnClick'");
    target.electricLayout = finder.castView(view, R.id.electric_layout, "field 'electricLayout'");
    view.setOnClickListener(new PayFeesElectricClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fuel_layout, "field 'fuelLayout' and method 'onFuelBtnClick'");
    target.fuelLayout = finder.castView(view, R.id.fuel_layout, "field 'fuelLayout'");
    view.setOnClickListener(new PayFeesFuelClickListener(this, target));
  }

  /**
   * The listeners attached in bind stay on the views and keep a reference to the fragment.
   */
  @Override public void unbind(T target) {
    target.waterLayout = null;
    target.electricLayout = null;
    target.fuelLayout = null;
  }
}
