package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AutoStartFragment$$ViewBinder<T extends AutoStartFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder paramFinder, T paramT, Object paramObject)
  {
    paramT.topText = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.topText, "field 'topText'"), R.id.topText, "field 'topText'"));
    paramT.listview = ((ListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'"));
    paramT.bottom_Layout = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.bottom_layout, "field 'bottom_Layout'"), R.id.bottom_layout, "field 'bottom_Layout'"));
    // One lookup serves both the field and the click listener, so the required-view message names
    // both.
    View localView = (View)paramFinder.findRequiredView(paramObject, R.id.disable_button, "field 'disableButton' and method 'onClickDisable'");
    paramT.disableButton = ((Button)paramFinder.castView(localView, R.id.disable_button, "field 'disableButton'"));
    localView.setOnClickListener(new AutoStartDisableClickListener(this, paramT));
    // mProgressBar is kept as a plain View, so no cast is needed.
    paramT.mProgressBar = ((View)paramFinder.findRequiredView(paramObject, R.id.progressBar, "field 'mProgressBar'"));
    paramT.mProgressBarText = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.progressBarText, "field 'mProgressBarText'"), R.id.progressBarText, "field 'mProgressBarText'"));
  }
  
  @Override
  public void unbind(T paramT)
  {
    paramT.topText = null;
    paramT.listview = null;
    paramT.bottom_Layout = null;
    paramT.disableButton = null;
    paramT.mProgressBar = null;
    paramT.mProgressBarText = null;
  }
}
