/*
 * Binds AutoStartFragment's views. bind finds the header text, list, bottom bar, disable button,
 * progress bar and progress label by id and stores each in the fragment. It also gives the disable
 * button a debouncing listener that calls onClickDisable. unbind nulls all six fields.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AutoStartFragment$$ViewBinder<T extends AutoStartFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.topText = finder.castView(finder.findRequiredView(source, R.id.topText, "field 'topText'"), R.id.topText, "field 'topText'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.bottom_Layout = finder.castView(finder.findRequiredView(source, R.id.bottom_layout, "field 'bottom_Layout'"), R.id.bottom_layout, "field 'bottom_Layout'");
    // One lookup serves both the field and the click listener, so its description names both uses
    // for the error message thrown if the id is missing.
    View view = finder.findRequiredView(source, R.id.disable_button, "field 'disableButton' and method 'onClickDisable'");
    target.disableButton = finder.castView(view, R.id.disable_button, "field 'disableButton'");
    view.setOnClickListener(new AutoStartDisableClickListener(this, target));
    // mProgressBar is kept as a plain View, so castView is not used.
    target.mProgressBar = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBarText = finder.castView(finder.findRequiredView(source, R.id.progressBarText, "field 'mProgressBarText'"), R.id.progressBarText, "field 'mProgressBarText'");
  }
  
  @Override
  public void unbind(T target)
  {
    target.topText = null;
    target.listview = null;
    target.bottom_Layout = null;
    target.disableButton = null;
    target.mProgressBar = null;
    target.mProgressBarText = null;
  }
}
