package com.dornetec.ui.adapters;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Row view holder for MemoryCleanAdapter; the adapter argument is not kept.
 */
final class MemoryViewHolder {
  ImageView image;
  TextView name;
  TextView memory;
  RadioButton choice;

  MemoryViewHolder(MemoryCleanAdapter adapter) {
  }
}
