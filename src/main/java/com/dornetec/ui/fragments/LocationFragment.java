/*
 * Lets the user pick a city in two ways: an autocomplete field over every city from
 * WeatherDistAction, or a three-column grid of popular cities read from popcity.json. Picking from
 * the drop-down only records selectedId. Tapping a grid city records it, sets the result and
 * closes the screen. Any options item and the back key also set the result, so the host activity
 * always gets back whatever selectedId holds, under "com.dornetec.LOCATION" with RESULT_FIRST_USER.
 */
package com.dornetec.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.Bind;

import com.common.prefs.PrefsHelper;
import com.app.util.AppUtils;
import com.dornetec.models.db.action.WeatherDistAction;
import com.dornetec.models.db.extdao.WeatherDist;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.LocAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends BaseFragment {

    @Bind(R.id.location_et_input)
    AutoCompleteTextView mEtInput;
    @Bind(R.id.location_rv)
    RecyclerView mRecyclerView;

    /**
     * Starts at 0 and stays 0 if nothing is picked. That value is still returned on back or on an
     * options item.
     */
    long selectedId;

    // A popular city was tapped: return it and close.
    static void onPopularCityClick(LocationFragment fragment, LocAdapter adapter, View view, int position) {
        fragment.selectedId = adapter.getItem(position).getId();
        fragment.saveSelection();
        fragment.finishActivity();
    }

    // A suggestion was picked from the drop-down: remember the matching city.
    static void onSuggestionClick(LocationFragment fragment, List<WeatherDist> cities, List<String> cityNames,
            AdapterView<?> parent, View view, int position, long id) {
        // The name list was built in the same order as cities, so the index of the field's text in
        // cityNames points at the matching city. If names are duplicated, indexOf picks the first
        // one.
        fragment.selectedId = cities.get(cityNames.indexOf(fragment.mEtInput.getText().toString())).getId();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected final void initViews() {
        setHasOptionsMenu(true);
        ((CommonActivity) activity).setTitleRes(R.string.location_title);
        final WeatherDistAction weatherDistAction = new WeatherDistAction(activity);
        final List<WeatherDist> supportedCities = weatherDistAction.getAllCities();
        // Kept parallel to supportedCities, because the drop-down handler maps a name back to its
        // city by position.
        final List<String> cityList = new ArrayList<>();
        for (WeatherDist wd : supportedCities) {
            cityList.add(wd.getCity());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, cityList);
        mEtInput.setAdapter(adapter);
        mEtInput.setOnItemClickListener(LocationItemClickListener.create(this, supportedCities, cityList));
        mEtInput.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A threshold of 1 makes suggestions appear after the first typed character.
        mEtInput.setThreshold(1);
        // The saved city name, or an empty string when none has been stored, is given to
        // LocAdapter.
        final String city = PrefsHelper.getInstance(activity).getPreferences().getString("weather_loc_city", "");
        final Type hotCityType = new TypeToken<List<WeatherDist>>() {
        }.getType();
        final List<WeatherDist> hotCities = AppUtils.loadJsonAsset(activity, "popcity.json", hotCityType);
        final GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // Positions 0 and 2 take the full row of three spans, and every other item takes
                // one span. For example, positions 3, 4 and 5 share one row.
                return (position == 0 || position == 2) ? manager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        final LocAdapter locAdapter = new LocAdapter(hotCities, city);
        mRecyclerView.setAdapter(locAdapter);
        locAdapter.setOnItemClickListener(LocationAdapterItemClickListener.create(this, locAdapter));
    }

    final void saveSelection() {
        final Intent intent = new Intent();
        intent.putExtra("com.dornetec.LOCATION", selectedId);
        // The result code is RESULT_FIRST_USER rather than RESULT_OK, so the caller must check for
        // that code to read the extra.
        activity.setResult(Activity.RESULT_FIRST_USER, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, not only home, saves the selection and closes the screen.
        saveSelection();
        finishActivity();
        return true;
    }

    @Override
    public final boolean onBackPressed() {
        // The result is set before super decides how to handle back, so it is already in place
        // when the activity finishes.
        saveSelection();
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause using the same tag.
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }
}
