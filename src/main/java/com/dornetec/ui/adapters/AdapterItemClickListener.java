/*
 * Callback interface that receives a clicked item view and its adapter position.
 */
package com.dornetec.ui.adapters;

import android.view.View;

public interface AdapterItemClickListener {

  void onItemClick(View view, int position);
}
