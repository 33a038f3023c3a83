/*
 * Binds the three views of a description row, an image, a title and a content text, into a
 * DescViewHolder and releases them again. Each id is looked up as required, so a layout missing
 * one fails at bind time with the quoted field name in the error.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ConstlaAdapter$DescViewHolder$$ViewBinder<T extends ConstlaAdapter$DescViewHolder> implements
        ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_constla_desc_iv, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.item_constla_desc_iv, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.item_constla_desc_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.item_constla_desc_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.item_constla_desc_tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.item_constla_desc_tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mImage = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
