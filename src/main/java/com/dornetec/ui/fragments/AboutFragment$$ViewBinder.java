package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // findRequiredView fails when the layout has no version_text view, so the layout must keep
    // this id.
    paramT.mTvVersion = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.version_text, "field 'mTvVersion'"), R.id.version_text, "field 'mTvVersion'"));
  }
  
  @Override
  public void unbind(T paramT)
  {
    // Clearing the field drops the view reference after unbind; the fragment must not touch
    // mTvVersion after that.
    paramT.mTvVersion = null;
  }
}
