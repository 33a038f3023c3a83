package com.dornetec.ui.fragments;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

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

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_personal_address_modify;
  }

  @Override
  protected final void initViews()
  {
    ((CommonActivity)this.activity).setTitleRes(R.string.personal_user_delivery_address_edit);
  }

  @Override
  public final boolean onBackPressed()
  {
    return super.onBackPressed();
  }

  /**
   * The raw id must match R.id.submit_btn, which the view binder uses to attach this click.
   */
  @OnClick({2131558747})
  void onSubmitClick()
  {
    // Submitting only closes the activity; the edited field values are not read here.
    finishActivity();
  }
}
