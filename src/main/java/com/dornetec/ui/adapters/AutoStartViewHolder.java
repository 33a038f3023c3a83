package com.dornetec.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one auto-start app row for reuse.
 */
final class AutoStartViewHolder {
    ImageView image;
    TextView name;
    TextView stateText;
    TextView disableSwitch;

    /**
     * The adapter argument is not stored.
     */
    AutoStartViewHolder(AutoStartAdapter adapter) {}
}
