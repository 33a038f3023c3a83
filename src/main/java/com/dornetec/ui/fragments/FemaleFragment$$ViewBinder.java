/*
 * Wires FemaleFragment's views in the ButterKnife binder style. bind looks up the six garment
 * image views, stores each in its fragment field and attaches a click listener that calls the
 * matching fragment method, then stores the six form layouts. unbind clears all twelve fields.
 * findRequiredView throws, naming the description string, when an id is missing, so the inflated
 * view must contain every id used here.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class FemaleFragment$$ViewBinder<T extends FemaleFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T fragment, Object source)
  {
    // Each image view is fetched once and reused for both the field cast and the listener; the
    // description names both targets, so a missing id reports which field and which method depend
    // on it.
    View view = finder.findRequiredView(source, R.id.shoes_iv, "field 'shoesImg' and method 'shoesLayout'");
    fragment.shoesImg = finder.castView(view, R.id.shoes_iv, "field 'shoesImg'");
    view.setOnClickListener(new FemaleShoesClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.shirt_iv, "field 'shirtImg' and method 'shirtLayout'");
    fragment.shirtImg = finder.castView(view, R.id.shirt_iv, "field 'shirtImg'");
    view.setOnClickListener(new FemaleShirtClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.dress_iv, "field 'dressImg' and method 'dressLayout'");
    fragment.dressImg = finder.castView(view, R.id.dress_iv, "field 'dressImg'");
    view.setOnClickListener(new FemaleDressClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.trousers_iv, "field 'trousersImg' and method 'trousersLayout'");
    fragment.trousersImg = finder.castView(view, R.id.trousers_iv, "field 'trousersImg'");
    view.setOnClickListener(new FemaleTrousersClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.briefs_iv, "field 'briefsImg' and method 'briefsLayout'");
    fragment.briefsImg = finder.castView(view, R.id.briefs_iv, "field 'briefsImg'");
    view.setOnClickListener(new FemaleBriefsClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.bra_iv, "field 'braImg' and method 'braLayout'");
    fragment.braImg = finder.castView(view, R.id.bra_iv, "field 'braImg'");
    view.setOnClickListener(new FemaleBraClickListener(this, fragment));
    // Form layouts get no listener; only the fragment's click methods show or hide them, and
    // castView must yield a LinearLayout for each field, so a view of another type fails here.
    fragment.shoesLayout = finder.castView(finder.findRequiredView(source, R.id.form_shoes_layout, "field 'shoesLayout'"), R.id.form_shoes_layout, "field 'shoesLayout'");
    fragment.shirtLayout = finder.castView(finder.findRequiredView(source, R.id.form_shirt_layout, "field 'shirtLayout'"), R.id.form_shirt_layout, "field 'shirtLayout'");
    fragment.dressLayout = finder.castView(finder.findRequiredView(source, R.id.form_dress_layout, "field 'dressLayout'"), R.id.form_dress_layout, "field 'dressLayout'");
    fragment.trousersLayout = finder.castView(finder.findRequiredView(source, R.id.form_trousers_layout, "field 'trousersLayout'"), R.id.form_trousers_layout, "field 'trousersLayout'");
    fragment.briefsLayout = finder.castView(finder.findRequiredView(source, R.id.form_briefs_layout, "field 'briefsLayout'"), R.id.form_briefs_layout, "field 'briefsLayout'");
    fragment.braLayout = finder.castView(finder.findRequiredView(source, R.id.form_bra_layout, "field 'braLayout'"), R.id.form_bra_layout, "field 'braLayout'");
  }
  
  @Override
  public void unbind(T fragment)
  {
    // Nulls the twelve fields so the fragment no longer holds the views; the click listeners set
    // in bind stay on the views themselves.
    fragment.shoesImg = null;
    fragment.shirtImg = null;
    fragment.dressImg = null;
    fragment.trousersImg = null;
    fragment.briefsImg = null;
    fragment.braImg = null;
    fragment.shoesLayout = null;
    fragment.shirtLayout = null;
    fragment.dressLayout = null;
    fragment.trousersLayout = null;
    fragment.briefsLayout = null;
    fragment.braLayout = null;
  }
}
