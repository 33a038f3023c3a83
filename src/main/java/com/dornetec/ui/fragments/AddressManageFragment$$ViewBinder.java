/*
 * Binds AddressManageFragment to its layout. bind stores the list view found by id in mListView
 * and gives the add button a debouncing listener that calls onAddClick. unbind clears only
 * mListView, because the button is not kept in a field.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AddressManageFragment$$ViewBinder<T extends AddressManageFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
    ((View)finder.findRequiredView(source, R.id.add_btn, "method 'onAddClick'")).setOnClickListener(new AddressManageAddClickListener(this, target));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mListView = null;
  }
}
