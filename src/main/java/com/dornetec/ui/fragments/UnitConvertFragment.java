/*
 * Shows five unit tabs (length, area, weight, volume, temperature) over a container that holds a
 * UnitConvDetailFragment for the chosen kind. initViews sets the title and opens length. Each tab
 * click goes through selectUnit, which swaps the detail fragment and highlights the chosen tab.
 * The host activity must be a ToolsDetailActivity or the cast in initViews throws, and the five
 * TextView fields must be bound before initViews or any click runs.
 */
package com.dornetec.ui.fragments;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;

public class UnitConvertFragment extends BaseFragment {

    @Bind(R.id.unit_conv_tv_length) TextView mTvLength;
    @Bind(R.id.unit_conv_tv_area) TextView mTvArea;
    @Bind(R.id.unit_conv_tv_weight) TextView mTvWeight;
    @Bind(R.id.unit_conv_tv_volume) TextView mTvVolume;
    @Bind(R.id.unit_conv_tv_temp) TextView mTvTemp;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_unit_conv;
    }

    @Override
    protected final void initViews() {
        ((ToolsDetailActivity)activity).setTitleRes(R.string.unit_conv_title);
        // Length is the default, so the container holds a length converter as soon as the screen
        // opens.
        selectUnit(1);
    }

    @OnClick(R.id.unit_conv_tv_length) void onTvLengthClick() {
        selectUnit(1);
    }

    @OnClick(R.id.unit_conv_tv_area) void onTvAreaClick() {
        selectUnit(2);
    }

    @OnClick(R.id.unit_conv_tv_weight) void onTvWeightClick() {
        selectUnit(3);
    }

    @OnClick(R.id.unit_conv_tv_volume)  void onTvVolumeClick() {
        selectUnit(4);
    }

    @OnClick(R.id.unit_conv_tv_temp) void onTvTempClick() {
        selectUnit(5);
    }

    // unit: 1 length, 2 area, 3 weight, 4 volume, 5 temperature
    private void selectUnit(int unit) {
        // Each call creates a new UnitConvDetailFragment, so tapping the tab that is already
        // selected swaps in a new instance too.
        replaceFragment(R.id.unit_conv_layout_container, UnitConvDetailFragment.newInstance(unit));
        // Exactly one tab gets light_gray and the rest get octonary_gray; for unit 3, only
        // mTvWeight is light_gray. A value outside 1 to 5 would leave all five octonary_gray.
        mTvLength.setBackgroundColor(unit == 1 ?
                getColorCompat(R.color.light_gray) : getColorCompat(R.color.octonary_gray));
        mTvArea.setBackgroundColor(unit == 2 ?
                getColorCompat(R.color.light_gray) : getColorCompat(R.color.octonary_gray));
        mTvWeight.setBackgroundColor(unit == 3 ?
                getColorCompat(R.color.light_gray) : getColorCompat(R.color.octonary_gray));
        mTvVolume.setBackgroundColor(unit == 4 ?
                getColorCompat(R.color.light_gray) : getColorCompat(R.color.octonary_gray));
        mTvTemp.setBackgroundColor(unit == 5 ?
                getColorCompat(R.color.light_gray) : getColorCompat(R.color.octonary_gray));
    }

}
