package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AddressAddFragment$$ViewBinder<T extends AddressAddFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // Every lookup here is required, so binding fails if the layout lacks any of these ids.
    paramT.mNameEdit = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.name_edit, "field 'mNameEdit'"), R.id.name_edit, "field 'mNameEdit'"));
    paramT.mPhoneEdit = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.phone_edit, "field 'mPhoneEdit'"), R.id.phone_edit, "field 'mPhoneEdit'"));
    paramT.mAreaEdit = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.area_edit, "field 'mAreaEdit'"), R.id.area_edit, "field 'mAreaEdit'"));
    paramT.mAddressEdit = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.address_edit, "field 'mAddressEdit'"), R.id.address_edit, "field 'mAddressEdit'"));
    paramT.mPostcodeEdit = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.postcode_edit, "field 'mPostcodeEdit'"), R.id.postcode_edit, "field 'mPostcodeEdit'"));
    ((View)paramFinder.findRequiredView(paramObject, R.id.submit_btn, "method 'onSubmitClick'")).setOnClickListener(new AddressAddSubmitClickListener(this, paramT));
  }
  
  @Override
  public void unbind(T paramT)
  {
    // Only the fields are cleared; the listener set on the submit button stays attached to that
    // view.
    paramT.mNameEdit = null;
    paramT.mPhoneEdit = null;
    paramT.mAreaEdit = null;
    paramT.mAddressEdit = null;
    paramT.mPostcodeEdit = null;
  }
}
