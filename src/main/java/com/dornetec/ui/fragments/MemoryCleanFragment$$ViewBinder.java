/*
 * Fills MemoryCleanFragment's view fields by id from its layout. Every lookup is required, so a
 * missing id makes bind fail and no later code meets a null field. unbind sets each of the five
 * fields back to null.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

/**
 * Binds the list, its header and progress views, and sends clean-button clicks to onClickClean.
 */
public class MemoryCleanFragment$$ViewBinder<T extends MemoryCleanFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // mProgressBar is declared as a plain View, so it is assigned straight from the lookup with no
    // cast.
    target.mProgressBar = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.progressBarText, "field 'mProgressBarText'");
    target.mProgressBarText = finder.castView(view, R.id.progressBarText, "field 'mProgressBarText'");
    // One lookup serves both the field and the click handler, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.clean_button, "field 'cleanButton' and method 'onClickClean'");
    target.cleanButton = finder.castView(view, R.id.clean_button, "field 'cleanButton'");
    // Debouncing drops rapid repeat taps, so onClickClean does not run twice for one burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClean();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.topText = null;
    target.listview = null;
    target.mProgressBar = null;
    target.mProgressBarText = null;
    target.cleanButton = null;
  }
}
