/*
 * Weather tool screen: it picks a district, fetches the current weather and a 16-day daily
 * forecast for it, and shows them in a RecyclerView. initViews reuses the district id saved in
 * preferences if the last location fix is under an hour old; otherwise it starts a location
 * lookup. loadLocatedWeather stores a located district and loads it. loadWeather sets the title,
 * shows the loading layout and requests both forecasts. showWeather shows the data and
 * showLoadError reports a failure, and both hide the loading layout. The menu opens
 * CommonActivity to pick a district, and onActivityResult loads that pick.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.common.prefs.PrefsHelper;
import com.lib.util.AppLogger;
import com.dornetec.models.db.action.WeatherDistAction;
import com.dornetec.models.db.extdao.WeatherDist;
import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.DailyWeather;
import com.dornetec.models.pojo.weather.WeatherData;
import com.dornetec.network.LocationProvider;
import com.dornetec.network.WeatherApiService;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.WeatherAdapter;
import android.support.v7.widget.LinearLayoutManager;
import com.tencent.map.geolocation.TencentLocation;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 天气工具
 */
public class WeatherFragment extends BaseFragment {

    @Bind(R.id.weather_layout_loading) LinearLayout mLayoutLoading;
    @Bind(R.id.weather_rv) RecyclerView mRecyclerView;

    /**
     * Created in initViews; loadWeather uses it, so no load may run before initViews.
     */
    private WeatherDistAction distAction;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    protected final void initViews() {
        setHasOptionsMenu(true);
        distAction = new WeatherDistAction(activity);

        // Both default to 0. A zero weather_id means no district is saved, and a zero
        // last_location makes the age check fail, which forces a fresh location lookup.
        long dist = PrefsHelper.getInstance(activity).getPrefs().getLong("weather_id", 0L);
        long locTime = PrefsHelper.getInstance(activity).getPrefs().getLong("last_location", 0L);
        // reuse the stored district if it was located within the last hour
        if (dist != 0 && System.currentTimeMillis() - locTime <= TimeUnit.HOURS.toMillis(1)) {
            loadWeather(dist, true);
        } else {
            LocationProvider.getInstance()
                    .locate(activity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(throwable -> null)
                    .filter(WeatherLocationMapper.getInstance())
                    .subscribe(WeatherLocationCallback.of(this));
        }
    }

    private void loadWeather(long dist, boolean isLocation) {
        WeatherDist weatherDist = distAction.getWeatherDist(dist);
        // When the id matches no district, the fixed fallback id 1814906 is used and the title
        // becomes the default name, whatever isLocation is.
        long city = weatherDist == null ? 1814906L : weatherDist.getId();
        String locCity = PrefsHelper.getInstance(activity).getPrefs()
                .getString("weather_loc_city", "\u91cd\u5e86");
        // If a district is found, isLocation picks the title: true uses the stored
        // weather_loc_city name, false uses the district's own city. For example, a district
        // picked in CommonActivity arrives with isLocation false, so its city name is shown.
        String cityName = weatherDist == null ? "\u91cd\u5e86" :
                isLocation ? locCity : weatherDist.getCity();
        ((ToolsDetailActivity)activity).setTitle(cityName);

        mLayoutLoading.setVisibility(View.VISIBLE);
        WeatherApiService weatherApi = AppUtils.createWeatherApi(activity);
        // WeatherPairMapper combines both requests into one result. WeatherErrorAction receives
        // locCity, the stored located name, not the cityName just shown.
        Observable.zip(
                weatherApi.getCurrentWeather(city),
                weatherApi.getDailyForecast(city, 16),
                WeatherPairMapper.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeatherDataAction.create(this), WeatherErrorAction.create(this, locCity));
    }

    // combines the current weather and the daily forecast
    static WeatherData combineWeather(CurWeather curWeather, DailyWeather dailyWeather) {
        WeatherData data = new WeatherData();
        data.setCurWeather(curWeather);
        data.setDailyWeather(dailyWeather);
        return data;
    }

    static Boolean hasLocation(TencentLocation location) {
        return location != null;
    }

    /**
     * A new layout manager and adapter are built on every successful load, so a reload replaces
     * the whole list instead of updating it.
     */
    static void showWeather(WeatherFragment fragment, WeatherData data) {
        fragment.mLayoutLoading.setVisibility(View.GONE);
        fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
        fragment.mRecyclerView.setAdapter(new WeatherAdapter(fragment.activity, data));
    }

    // stores the located district and loads its weather
    static void loadLocatedWeather(WeatherFragment fragment, TencentLocation location) {
        WeatherDist weatherDist = new WeatherDistAction(fragment.activity)
                .getWeatherDist(location.getDistrict(), location.getCity(), location.getProvince());
        // last_location is written even when no district matches. In that case weather_id keeps
        // any older value, which the next start within an hour reuses; a weather_id of 0 still
        // forces a new lookup.
        PrefsHelper.getInstance(fragment.activity).getPrefs().putLong("last_location", System.currentTimeMillis());
        if (weatherDist != null) {
            PrefsHelper.getInstance(fragment.activity).getPrefs().putLong("weather_id", weatherDist.getId().longValue());
        }
        fragment.loadWeather(weatherDist == null ? 1814906L : weatherDist.getId().longValue(), true);
    }

    /**
     * Sets the title to the name it is given, which may differ from the one loadWeather showed.
     */
    static void showLoadError(WeatherFragment fragment, String cityName, Throwable error) {
        fragment.mLayoutLoading.setVisibility(View.GONE);
        ((ToolsDetailActivity)fragment.activity).setTitle(cityName);
        fragment.showToastById(R.string.text_loading_error);
        AppLogger.error("error: " + error.getMessage());
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_weather, menu);
    }

    /**
     * Request code 2 must match onActivityResult. Every item returns true, so unhandled items are
     * also reported as handled.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.weather_menu_location:
                Intent intent = new Intent(activity, CommonActivity.class);
                intent.putExtra("com.dornetec.INDEX", 1);
                startActivityForResult(intent, 2);
                break;
            case android.R.id.home:
                finishActivity();
                break;
        }
        return true;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any returned intent with a non-zero LOCATION id loads. The
        // pick is not saved to weather_id, so the next start goes back to the stored or located
        // district.
        if (requestCode == 2 && data != null) {
            long id = data.getLongExtra("com.dornetec.LOCATION", 0);
            if (id != 0) loadWeather(id, false);
        }
    }


    /**
     * Paired with the call in onResume; both pass this fragment's tag.
     */
    @Override public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}
