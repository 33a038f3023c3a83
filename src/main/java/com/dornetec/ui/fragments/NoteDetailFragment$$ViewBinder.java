/*
 * Butter Knife binder for NoteDetailFragment: bind finds the title and content fields and casts
 * them to EditText, failing if either id is missing from the layout.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

// Generated code from Butter Knife. Do not modify!
public class NoteDetailFragment$$ViewBinder<T extends NoteDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.note_detail_et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.note_detail_et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.note_detail_et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.note_detail_et_content, "field 'mEtContent'");
  }

  /**
   * Both field references are cleared so the fragment no longer points at the old views.
   */
  @Override public void unbind(T target) {
    target.mEtTitle = null;
    target.mEtContent = null;
  }
}
