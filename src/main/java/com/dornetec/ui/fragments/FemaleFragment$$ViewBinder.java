package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * Wires FemaleFragment's annotated fields and click handlers to views found in the inflated
 * layout.
 */
public class FemaleFragment$$ViewBinder<T extends FemaleFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T fragment, Object source)
  {
    // findRequiredView fails when the id is absent, so every id bound here must exist in
    // fragment_female_garments. The description string names the field and method in that failure
    // message.
    Object view = finder.findRequiredView(source, R.id.shoes_iv, "field 'shoesImg' and method 'shoesLayout'");
    // castView checks the view type and reports the field name if the cast fails; the same view
    // then gets the click listener.
    fragment.shoesImg = ((ImageView)finder.castView((View)view, R.id.shoes_iv, "field 'shoesImg'"));
    ((View)view).setOnClickListener(new FemaleShoesClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.shirt_iv, "field 'shirtImg' and method 'shirtLayout'");
    fragment.shirtImg = ((ImageView)finder.castView((View)view, R.id.shirt_iv, "field 'shirtImg'"));
    ((View)view).setOnClickListener(new FemaleShirtClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.dress_iv, "field 'dressImg' and method 'dressLayout'");
    fragment.dressImg = ((ImageView)finder.castView((View)view, R.id.dress_iv, "field 'dressImg'"));
    ((View)view).setOnClickListener(new FemaleDressClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.trousers_iv, "field 'trousersImg' and method 'trousersLayout'");
    fragment.trousersImg = ((ImageView)finder.castView((View)view, R.id.trousers_iv, "field 'trousersImg'"));
    ((View)view).setOnClickListener(new FemaleTrousersClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.briefs_iv, "field 'briefsImg' and method 'briefsLayout'");
    fragment.briefsImg = ((ImageView)finder.castView((View)view, R.id.briefs_iv, "field 'briefsImg'"));
    ((View)view).setOnClickListener(new FemaleBriefsClickListener(this, fragment));
    view = finder.findRequiredView(source, R.id.bra_iv, "field 'braImg' and method 'braLayout'");
    fragment.braImg = ((ImageView)finder.castView((View)view, R.id.bra_iv, "field 'braImg'"));
    ((View)view).setOnClickListener(new FemaleBraClickListener(this, fragment));
    // The form layouts are only looked up, with no listeners, because taps are handled on the
    // icons.
    fragment.shoesLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.form_shoes_layout, "field 'shoesLayout'"), R.id.form_shoes_layout, "field 'shoesLayout'"));
    fragment.shirtLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.form_shirt_layout, "field 'shirtLayout'"), R.id.form_shirt_layout, "field 'shirtLayout'"));
    fragment.dressLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.form_dress_layout, "field 'dressLayout'"), R.id.form_dress_layout, "field 'dressLayout'"));
    fragment.trousersLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.form_trousers_layout, "field 'trousersLayout'"), R.id.form_trousers_layout, "field 'trousersLayout'"));
    fragment.briefsLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.form_briefs_layout, "field 'briefsLayout'"), R.id.form_briefs_layout, "field 'briefsLayout'"));
    fragment.braLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.form_bra_layout, "field 'braLayout'"), R.id.form_bra_layout, "field 'braLayout'"));
  }
  
  /**
   * Nulls every bound view so the fragment holds no references to a destroyed view tree. Any field
   * added to bind needs clearing here too.
   */
  @Override
  public void unbind(T fragment)
  {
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
