/*
 * Binds GoodsAddressFragment: stores the list view in mListView and wires the confirm button to
 * onConfirmClick. The button is kept in no field, so unbind clears only mListView.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class GoodsAddressFragment$$ViewBinder<T extends GoodsAddressFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T fragment, Object source)
  {
    fragment.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
    ((View)finder.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmClick'")).setOnClickListener(new GoodsAddressConfirmClickListener(this, fragment));
  }
  
  @Override
  public void unbind(T fragment)
  {
    fragment.mListView = null;
  }
}
