/*
 * Caches the image and price views of one goods row for reuse across binds.
 */
package com.dornetec.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;

final class GoodsViewHolder {
        ImageView image;
        TextView price;

        GoodsViewHolder(GoodsAdapter adapter) {}
    }
