/*
 * Callback contract that reports taps and long presses by item position.
 */
package com.dornetec.ui.adapters;

public interface ItemActionListener {
    void onItemClick(int position);
    void onItemLongClick(int position);
}
