/*
 * Binds the eight views of a HomeAdapter.WeatherViewHolder by id, casting each into its field, and
 * unbind nulls them again. The set covers the loading layout and card header. It also covers the
 * icon, temperature, description, wind speed and AQI views that HomeAdapter fills from WeatherData
 * once the card is marked loaded.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$WeatherViewHolder$$ViewBinder<T extends HomeAdapter.WeatherViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4, view5, view6, view7, view8;
        view1 = finder.findRequiredView(source, R.id.item_home_weather_loading, "field 'mLayoutLoading'");
        target.mLayoutLoading = finder.castView(view1, R.id.item_home_weather_loading, "field 'mLayoutLoading'");
        view2 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view2, R.id.card_header_tv_title, "field 'mTvTitle'");
        view3 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view3, R.id.card_header_ib_pop, "field 'mIbPop'");
        // mIvIcon is cast to ImageView because HomeAdapter sets an icon resource on it; the other
        // four data views are TextViews.
        view4 = finder.findRequiredView(source, R.id.item_home_weather_iv, "field 'mIvIcon'");
        target.mIvIcon = finder.castView(view4, R.id.item_home_weather_iv, "field 'mIvIcon'");
        view5 = finder.findRequiredView(source, R.id.item_home_weather_tv_temp, "field 'mTvTemp'");
        target.mTvTemp = finder.castView(view5, R.id.item_home_weather_tv_temp, "field 'mTvTemp'");
        view6 = finder.findRequiredView(source, R.id.item_home_weather_tv_desc, "field 'mTvDesc'");
        target.mTvDesc = finder.castView(view6, R.id.item_home_weather_tv_desc, "field 'mTvDesc'");
        view7 = finder.findRequiredView(source, R.id.item_home_weather_tv_speed, "field 'mTvSpeed'");
        target.mTvSpeed = finder.castView(view7, R.id.item_home_weather_tv_speed, "field 'mTvSpeed'");
        // mTvAqi is bound even though HomeAdapter only hides it, so the id must still exist in the
        // layout.
        view8 = finder.findRequiredView(source, R.id.item_home_weather_tv_aqi, "field 'mTvAqi'");
        target.mTvAqi = finder.castView(view8, R.id.item_home_weather_tv_aqi, "field 'mTvAqi'");
    }

    /**
     * Clears all eight fields in the same order bind set them.
     */
    @Override
    public void unbind(T target) {
        target.mLayoutLoading = null;
        target.mTvTitle = null;
        target.mIbPop = null;
        target.mIvIcon = null;
        target.mTvTemp = null;
        target.mTvDesc = null;
        target.mTvSpeed = null;
        target.mTvAqi = null;
    }
}
