/*
 * Lists the saved delivery addresses from GoodsData.addressList and opens the add or edit screen
 * in CommonActivity. initViews wraps that shared list in an adapter, and the add and edit screens
 * change the same list, so onResume only has to redraw. Tapping a row sends its position, which
 * lets the edit screen look up the entry.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.PersonalAddressAdapter;

public class AddressManageFragment extends BaseFragment
  implements AdapterView.OnItemClickListener
{
  private PersonalAddressAdapter adapter;

  @Bind({R.id.listview})
  ListView mListView;

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_personal_address_manage;
  }

  @Override
  protected final void initViews()
  {
    ((CommonActivity)this.activity).setTitleRes(R.string.personal_user_delivery_address);
    this.adapter = new PersonalAddressAdapter(getActivity(), GoodsData.addressList);
    this.mListView.setAdapter(this.adapter);
    // The fragment handles row taps itself, through onItemClick.
    this.mListView.setOnItemClickListener(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Shows what the add and edit screens changed in the list.
    this.adapter.notifyDataSetChanged();
  }

  @OnClick({R.id.add_btn})
  void onAddClick()
  {
    // Both intents here go to CommonActivity and differ only in their extras.
    Intent intent = new Intent(this.activity, CommonActivity.class);
    intent.putExtra("com.dornetec.INDEX", 20);
    startActivity(intent);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(this.activity, CommonActivity.class);
    // The same index is used for every row; the clicked position tells the edit screen which row.
    intent.putExtra("com.dornetec.INDEX", 19);
    // AddressModifyFragment reads this extra back and uses 0 if it is missing.
    intent.putExtra("position", position);
    startActivity(intent);
  }
}
