/*
 * Butter Knife binder for NoteListFragment: bind finds the required note list and casts it to
 * RecyclerView.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

// Generated code from Butter Knife. Do not modify!
public class NoteListFragment$$ViewBinder<T extends NoteListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.note_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.note_rv, "field 'mRecyclerView'");
  }

  /**
   * Clears the list reference on unbind.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
