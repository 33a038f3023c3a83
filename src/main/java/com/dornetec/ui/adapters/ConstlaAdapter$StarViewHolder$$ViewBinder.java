/*
 * Binds the fortune text and StarBar of a star row into a StarViewHolder; findRequiredView fails
 * on a missing id, and castView assigns the found view to the field's type.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ConstlaAdapter$StarViewHolder$$ViewBinder<T extends ConstlaAdapter$StarViewHolder> implements
        ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_constla_tv_fortune, "field 'mTvFortune'");
    target.mTvFortune = finder.castView(view, R.id.item_constla_tv_fortune, "field 'mTvFortune'");
    view = finder.findRequiredView(source, R.id.item_constla_star_bar, "field 'mStarBar'");
    target.mStarBar = finder.castView(view, R.id.item_constla_star_bar, "field 'mStarBar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's hold on the views after unbinding.
    target.mTvFortune = null;
    target.mStarBar = null;
  }
}
