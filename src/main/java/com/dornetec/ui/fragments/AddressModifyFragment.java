/*
 * Edits one saved delivery address in place. initViews takes the entry from GoodsData.addressList
 * at the position extra and copies its fields into the five inputs. onSubmitClick writes the
 * inputs back into that same object and closes the activity. Because the list holds the changed
 * object, the list screen shows the edit once it redraws.
 */
package com.dornetec.ui.fragments;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

public class AddressModifyFragment extends BaseFragment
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

  /**
   * The list entry under edit, set in initViews; onSubmitClick writes into it, so initViews has to
   * run first.
   */
  private PersonalAddress address;

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_personal_address_modify;
  }

  @Override
  protected final void initViews()
  {
    ((CommonActivity)this.activity).setTitleRes(R.string.personal_user_delivery_address_edit);
    // The row tapped in AddressManageFragment, by its list position.
    this.address = GoodsData.addressList.get(getActivity().getIntent().getIntExtra("position", 0));
    // If the position is outside the list, the get above throws IndexOutOfBoundsException, for
    // example on an empty list with the default position 0.
    this.mNameEdit.setText(this.address.getName());
    this.mPhoneEdit.setText(this.address.getTel());
    this.mAreaEdit.setText(this.address.getArea());
    this.mAddressEdit.setText(this.address.getAddress());
    this.mPostcodeEdit.setText(this.address.getPostcode());
  }

  @Override
  public final boolean onBackPressed()
  {
    return super.onBackPressed();
  }

  @OnClick({R.id.submit_btn})
  void onSubmitClick()
  {
    // Same argument order as the getters above: name, phone, area, street address, postcode.
    this.address.set(this.mNameEdit.getText().toString(), this.mPhoneEdit.getText().toString(), this.mAreaEdit.getText().toString(),
        this.mAddressEdit.getText().toString(), this.mPostcodeEdit.getText().toString());
    finishActivity();
  }
}
