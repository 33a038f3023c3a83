/*
 * Connects UnitConvertFragment to its layout. For each of the five tabs, bind finds the view in
 * source, stores it in the matching TextView field and attaches the listener that calls
 * the matching click method. unbind clears the fields. The fields are null before bind and again
 * after unbind, so selectUnit only works between the two.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class UnitConvertFragment$$ViewBinder<T extends UnitConvertFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T fragment, Object source) {
        // Each view is fetched as required, with a description naming both the field and the
        // method it serves for the error if the id is missing; castView then checks that it is a
        // TextView.
        View view = finder.findRequiredView(source, R.id.unit_conv_tv_length, "field \'mTvLength\' and method \'onTvLengthClick\'");
        fragment.mTvLength = finder.castView(view, R.id.unit_conv_tv_length, "field \'mTvLength\'");
        // The same view object gets the field and the listener, so each tab's field and click
        // handler always refer to one widget.
        view.setOnClickListener(new UnitConvertLengthClickListener(this, fragment));
        view = finder.findRequiredView(source, R.id.unit_conv_tv_area, "field \'mTvArea\' and method \'onTvAreaClick\'");
        fragment.mTvArea = finder.castView(view, R.id.unit_conv_tv_area, "field \'mTvArea\'");
        view.setOnClickListener(new UnitConvertAreaClickListener(this, fragment));
        view = finder.findRequiredView(source, R.id.unit_conv_tv_weight, "field \'mTvWeight\' and method \'onTvWeightClick\'");
        fragment.mTvWeight = finder.castView(view, R.id.unit_conv_tv_weight, "field \'mTvWeight\'");
        view.setOnClickListener(new UnitConvertWeightClickListener(this, fragment));
        view = finder.findRequiredView(source, R.id.unit_conv_tv_volume, "field \'mTvVolume\' and method \'onTvVolumeClick\'");
        fragment.mTvVolume = finder.castView(view, R.id.unit_conv_tv_volume, "field \'mTvVolume\'");
        view.setOnClickListener(new UnitConvertVolumeClickListener(this, fragment));
        view = finder.findRequiredView(source, R.id.unit_conv_tv_temp, "field \'mTvTemp\' and method \'onTvTempClick\'");
        fragment.mTvTemp = finder.castView(view, R.id.unit_conv_tv_temp, "field \'mTvTemp\'");
        view.setOnClickListener(new UnitConvertTempClickListener(this, fragment));
    }

    /**
     * Only the fields are cleared; the listeners stay attached to the views and keep their
     * reference to the fragment.
     */
    @Override
    public void unbind(T fragment) {
        fragment.mTvLength = null;
        fragment.mTvArea = null;
        fragment.mTvWeight = null;
        fragment.mTvVolume = null;
        fragment.mTvTemp = null;
    }
}
