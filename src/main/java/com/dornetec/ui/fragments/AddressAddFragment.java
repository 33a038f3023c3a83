/*
 * Collects a new delivery address. initViews only sets the screen title. On submit, onSubmitClick
 * reads the five inputs, builds a PersonalAddress from them, appends it to the shared
 * GoodsData.addressList and then closes the host activity.
 */
package com.dornetec.ui.fragments;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

public class AddressAddFragment extends BaseFragment
{

  @Bind({R.id.address_edit})
  EditText mAddressEdit;

  @Bind({R.id.area_edit})
  EditText mAreaEdit;

  @Bind({R.id.name_edit})
  EditText mNameEdit;

  @Bind({R.id.phone_edit})
  EditText mPhoneEdit;

  @Bind({R.id.postcode_edit})
  EditText mPostcodeEdit;

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_personal_address_add;
  }

  @Override
  protected final void initViews()
  {
    ((CommonActivity)this.activity).setTitleRes(R.string.personal_user_delivery_address_add);
  }

  @Override
  public final boolean onBackPressed()
  {
    return super.onBackPressed();
  }

  @OnClick({R.id.submit_btn})
  void onSubmitClick()
  {
    // The new address goes into the shared list that the address screens show.
    PersonalAddress address = new PersonalAddress();
    // The arguments go in the order name, phone, area, street address, postcode; empty inputs are
    // stored as empty strings.
    address.set(mNameEdit.getText().toString(), mPhoneEdit.getText().toString(), mAreaEdit.getText().toString(),
        mAddressEdit.getText().toString(), mPostcodeEdit.getText().toString());
    GoodsData.addressList.add(address);
    // Closing returns to the address list, whose onResume redraws its adapter and so shows the new
    // entry.
    finishActivity();
  }
}
