/*
 * Binds the title and value text views of a text row into a TextViewHolder; each id must exist in
 * the row layout, otherwise binding fails naming the quoted field.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ConstlaAdapter$TextViewHolder$$ViewBinder<T extends ConstlaAdapter$TextViewHolder> implements
        ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_constla_text_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.item_constla_text_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.item_constla_text_tv_value, "field 'mTvValue'");
    target.mTvValue = finder.castView(view, R.id.item_constla_text_tv_value, "field 'mTvValue'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields lets the views be released after unbinding.
    target.mTvTitle = null;
    target.mTvValue = null;
  }
}
