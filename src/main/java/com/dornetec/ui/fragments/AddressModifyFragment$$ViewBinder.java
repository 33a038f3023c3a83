/*
 * Binds AddressModifyFragment to its layout. bind finds the five address inputs by id, casts each
 * to its field's type and stores it, then gives the submit button a debouncing listener that calls
 * onSubmitClick. A missing id or a wrong view type throws, and the quoted text is used in the
 * message.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AddressModifyFragment$$ViewBinder<T extends AddressModifyFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.mNameEdit = finder.castView(finder.findRequiredView(source, R.id.name_edit, "field 'mNameEdit'"), R.id.name_edit, "field 'mNameEdit'");
    target.mPhoneEdit = finder.castView(finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'"), R.id.phone_edit, "field 'mPhoneEdit'");
    target.mAreaEdit = finder.castView(finder.findRequiredView(source, R.id.area_edit, "field 'mAreaEdit'"), R.id.area_edit, "field 'mAreaEdit'");
    target.mAddressEdit = finder.castView(finder.findRequiredView(source, R.id.address_edit, "field 'mAddressEdit'"), R.id.address_edit, "field 'mAddressEdit'");
    target.mPostcodeEdit = finder.castView(finder.findRequiredView(source, R.id.postcode_edit, "field 'mPostcodeEdit'"), R.id.postcode_edit, "field 'mPostcodeEdit'");
    ((View)finder.findRequiredView(source, R.id.submit_btn, "method 'onSubmitClick'")).setOnClickListener(new AddressModifySubmitClickListener(this, target));
  }
  
  @Override
  public void unbind(T target)
  {
    // Only the five input fields are cleared; the listener stays on the submit button.
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mAreaEdit = null;
    target.mAddressEdit = null;
    target.mPostcodeEdit = null;
  }
}
