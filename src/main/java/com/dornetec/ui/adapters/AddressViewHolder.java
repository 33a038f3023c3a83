/*
 * Holds the radio button and the three text views of one address row; the constructor does nothing
 * with its adapter argument.
 */
package com.dornetec.ui.adapters;

import android.widget.RadioButton;
import android.widget.TextView;

final class AddressViewHolder {
  RadioButton radioButton;
  TextView subtitleText;
  TextView summaryText;
  TextView titleText;

  AddressViewHolder(AddressAdapter adapter) {
  }
}
