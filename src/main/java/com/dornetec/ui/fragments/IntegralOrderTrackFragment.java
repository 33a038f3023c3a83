/*
 * Fragment that only inflates its order-track layout and, in initViews, sets the hosting
 * CommonActivity's title from a string resource.
 */
package com.dornetec.ui.fragments;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

public final class IntegralOrderTrackFragment extends BaseFragment {

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_real_order_track;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_order_track);
    }
}
