/*
 * Connects AboutFragment to its layout: bind finds the version label by id, checks that it has the
 * field's type and stores it in mTvVersion, and unbind clears it again.
 */
package com.dornetec.ui.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.mTvVersion = finder.castView(finder.findRequiredView(source, R.id.version_text, "field 'mTvVersion'"), R.id.version_text, "field 'mTvVersion'");
  }
  
  @Override
  public void unbind(T target)
  {
    target.mTvVersion = null;
  }
}
