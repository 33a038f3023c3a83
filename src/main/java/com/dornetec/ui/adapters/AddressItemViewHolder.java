/*
 * Caches the four views of one address row so a rebind skips repeated findViewById calls.
 */
package com.dornetec.ui.adapters;

import android.widget.RadioButton;
import android.widget.TextView;

final class AddressItemViewHolder {
    RadioButton defaultButton;
    TextView name;
    TextView phone;
    TextView address;

    AddressItemViewHolder(AddressAdapter adapter) {}
}
