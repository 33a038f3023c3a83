/*
 * Binds MaleFragment's six garment ImageViews and six form LinearLayouts, and gives each image a
 * debounced click listener. bind looks up each view by resource id, casts it to the field's type
 * and stores it on the target. Each listener holds the target and calls the matching selection
 * method on it. unbind clears all twelve fields again.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// ButterKnife finds this binder by the "$$ViewBinder" suffix on the fragment's class name.
public class MaleFragment$$ViewBinder<T extends MaleFragment> implements ViewBinder<T> {
  /**
   * The finder resolves every lookup against source. A missing id makes findRequiredView throw,
   * and the quoted text names the field and method for that error message.
   */
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // One local is reused for all twelve lookups, so each listener must be attached before view is
    // reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.shoes_iv, "field 'shoesImg' and method 'shoesLayout'");
    target.shoesImg = finder.castView(view, R.id.shoes_iv, "field 'shoesImg'");
    // The listener keeps target and calls shoesLayout() on it; the same three steps repeat for the
    // other five images.
    view.setOnClickListener(new ShoesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.short_sleeve_iv, "field 'sleeveImg' and method 'sleeveLayout'");
    target.sleeveImg = finder.castView(view, R.id.short_sleeve_iv, "field 'sleeveImg'");
    view.setOnClickListener(new SleeveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shirt_iv, "field 'shirtImg' and method 'shirtLayout'");
    target.shirtImg = finder.castView(view, R.id.shirt_iv, "field 'shirtImg'");
    view.setOnClickListener(new ShirtClickListener(this, target));
    view = finder.findRequiredView(source, R.id.jacket_iv, "field 'jacketImg' and method 'jacketLayout'");
    target.jacketImg = finder.castView(view, R.id.jacket_iv, "field 'jacketImg'");
    view.setOnClickListener(new JacketClickListener(this, target));
    view = finder.findRequiredView(source, R.id.trousers_iv, "field 'trousersImg' and method 'trousersLayout'");
    target.trousersImg = finder.castView(view, R.id.trousers_iv, "field 'trousersImg'");
    view.setOnClickListener(new TrousersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.briefs_iv, "field 'briefsImg' and method 'briefsLayout'");
    target.briefsImg = finder.castView(view, R.id.briefs_iv, "field 'briefsImg'");
    view.setOnClickListener(new BriefsClickListener(this, target));
    // The six form layouts are only stored and get no listener; the image clicks drive their
    // visibility.
    view = finder.findRequiredView(source, R.id.form_shoes_layout, "field 'shoesLayout'");
    target.shoesLayout = finder.castView(view, R.id.form_shoes_layout, "field 'shoesLayout'");
    view = finder.findRequiredView(source, R.id.form_short_sleeve_layout, "field 'sleeveLayout'");
    target.sleeveLayout = finder.castView(view, R.id.form_short_sleeve_layout, "field 'sleeveLayout'");
    view = finder.findRequiredView(source, R.id.form_shirt_layout, "field 'shirtLayout'");
    target.shirtLayout = finder.castView(view, R.id.form_shirt_layout, "field 'shirtLayout'");
    view = finder.findRequiredView(source, R.id.form_jacket_layout, "field 'jacketLayout'");
    target.jacketLayout = finder.castView(view, R.id.form_jacket_layout, "field 'jacketLayout'");
    view = finder.findRequiredView(source, R.id.form_trousers_layout, "field 'trousersLayout'");
    target.trousersLayout = finder.castView(view, R.id.form_trousers_layout, "field 'trousersLayout'");
    view = finder.findRequiredView(source, R.id.form_briefs_layout, "field 'briefsLayout'");
    target.briefsLayout = finder.castView(view, R.id.form_briefs_layout, "field 'briefsLayout'");
  }

  /**
   * Clears all twelve fields so the fragment holds no views once they are released; a selection
   * method called after this would hit null.
   */
  @Override
  public void unbind(T target) {
    target.shoesImg = null;
    target.sleeveImg = null;
    target.shirtImg = null;
    target.jacketImg = null;
    target.trousersImg = null;
    target.briefsImg = null;
    target.shoesLayout = null;
    target.sleeveLayout = null;
    target.shirtLayout = null;
    target.jacketLayout = null;
    target.trousersLayout = null;
    target.briefsLayout = null;
  }
}
