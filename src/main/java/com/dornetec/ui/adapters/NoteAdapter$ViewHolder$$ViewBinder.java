/*
 * ButterKnife view binder for NoteAdapter.ViewHolder. bind looks up the title and time views in
 * the row by id and stores them in the holder's package-visible fields. unbind clears them.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class NoteAdapter$ViewHolder$$ViewBinder<T extends NoteAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.item_note_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.item_note_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.item_note_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.item_note_tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row views be collected with the holder.
    target.mTvTitle = null;
    target.mTvTime = null;
  }
}
