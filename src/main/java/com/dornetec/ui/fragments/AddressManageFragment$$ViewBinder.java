package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AddressManageFragment$$ViewBinder<T extends AddressManageFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // Binding fails if the layout has no listview id.
    paramT.mListView = ((ListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'"));
    ((View)paramFinder.findRequiredView(paramObject, R.id.add_btn, "method 'onAddClick'")).setOnClickListener(new AddressManageAddClickListener(this, paramT));
  }
  
  @Override
  public void unbind(T paramT)
  {
    paramT.mListView = null;
  }
}
