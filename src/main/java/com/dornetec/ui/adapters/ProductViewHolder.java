package com.dornetec.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the product row views for reuse.
 */
final class ProductViewHolder {
    ImageView image;
    TextView name;
    TextView price;
    TextView description;

    /**
     * The adapter argument is not stored.
     */
    ProductViewHolder(AutoStartAdapter adapter) {}
}
