/*
 * Caches the icon, title, subtitle and ripple views of one tool row so a rebind skips repeated
 * lookups.
 */
package com.dornetec.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.views.RippleView;

final class ToolViewHolder {
    ImageView icon;
    TextView title;
    TextView subtitle;

    RippleView rippleView;

    ToolViewHolder(ToolsAdapter adapter) {}
}
