/*
 * Drives the home screen list. initViews builds the adapter and the tool-name search and starts
 * the location, greeting and first-schedule loads; onResume refreshes weather, food, movies, news,
 * constellation and schedule each time the fragment resumes. Each network or database call
 * subscribes on the io scheduler and delivers on the main thread, where small static functions and
 * helper objects map results or turn errors into null before the adapter is updated. Location,
 * weather and food share state through preferences: updateLocation stores the city and weather id
 * that loadLocationWeather and loadFood read back.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.common.prefs.PrefsHelper;
import com.app.util.AppUtils;
import com.dornetec.models.db.action.ScheduleAction;
import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.action.WeatherDistAction;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.models.db.extdao.WeatherDist;
import com.dornetec.models.pojo.Food;
import com.dornetec.models.pojo.Greeting;
import com.dornetec.models.pojo.Movie;
import com.dornetec.models.pojo.News;
import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.DailyWeather;
import com.dornetec.models.pojo.weather.WeatherData;
import com.dornetec.network.DxApi;
import com.dornetec.network.LocationProvider;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.HomeAdapter;
import android.support.v7.widget.LinearLayoutManager;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {
    @Bind(R.id.home_layout_bar)
    RelativeLayout mLayoutBar;
    @Bind(R.id.home_tv_location)
    TextView mTvLocation;
    @Bind(R.id.home_et_search)
    AutoCompleteTextView mEtSearch;
    @Bind(R.id.home_rv)
    RecyclerView mRecyclerView;

    /**
     * Created in initViews and used by onResume and the load methods, so they need initViews to
     * have run first.
     */
    HomeAdapter adapter;
    private ScheduleAction scheduleAction;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected final void initViews() {
        adapter = new HomeAdapter(activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);

        // init toolBar autoCompleteTextView
        final List<ToolData> tools = new ToolDataAction(activity).getAvailableTools();
        // toolNames is filled in the same order as tools, so an index found in one selects the
        // matching tool in the other.
        final List<String> toolNames = new ArrayList<String>();
        for (ToolData tool : tools) {
            toolNames.add(tool.getName());
        }
        ArrayAdapter<String> searchAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, toolNames);
        mEtSearch.setAdapter(searchAdapter);
        // Picking a dropdown suggestion submits the search at once instead of waiting for an
        // editor action.
        mEtSearch.setOnItemClickListener((parent, view, position, id) -> onSearchSubmit(tools, toolNames));
        // The dropdown sizes to its items.
        mEtSearch.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Suggestions appear after a single typed character.
        mEtSearch.setThreshold(1);
        mEtSearch.setOnEditorActionListener(SearchActionListener.create(this, tools, toolNames));


        // weather_id defaults to 0 when none has been stored, and last_location defaults to 0, so
        // a first run always counts as stale.
        long weatherId = PrefsHelper.getInstance(activity).getPreferences().get("weather_id", 0L);
        long locTime = PrefsHelper.getInstance(activity).getPreferences().get("last_location", 0L);
        // Locates again when no weather id exists or the last fix is more than 30 minutes old; a
        // fix from 45 minutes ago gives 45 > 30 and triggers a lookup, while one from 10 minutes
        // ago with a stored id skips it.
        if (weatherId == 0 || System.currentTimeMillis() - locTime > TimeUnit.MINUTES.toMillis(30)) {
            // onErrorReturn turns a failed locate into a null value passed on to the filter
            // instead of ending in onError.
            LocationProvider.getInstance().locate(activity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(throwable -> null)
                    .filter(LocationMapper.getInstance())
                    .subscribe(LocationConsumer.create(this))
            ;
        }

        // greeting
        DxApi.createService(activity).getGreeting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(GreetingMapper.getInstance())
                .onErrorReturn(HomeGreetingErrorMapper.getInstance())
                .subscribe(HomeAdapterStringCaller.of(adapter))
        ;

        // Kept in a field because onResume queries today's schedule again with it.
        scheduleAction = new ScheduleAction(activity);
        scheduleAction.getCurrentDayToDoSchedule()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(HomeListMapper.getInstance())
                .subscribe(ScheduleUpdateAction.create(adapter))
        ;
    }

    private void onSearchSubmit(List<ToolData> tools, List<String> toolNames) {
        AppUtils.hideKeyboard(activity, mEtSearch);
        // Restores the normal bar and hides the search field, undoing onIbSearchClick, whether or
        // not a tool is found.
        mLayoutBar.setVisibility(View.VISIBLE);
        mEtSearch.setVisibility(View.GONE);
        // Must be read before the field is cleared on the next line, otherwise every lookup would
        // see blank text.
        String keyword = mEtSearch.getText().toString();
        mEtSearch.setText("");
        // indexOf needs an exact, case-sensitive match of a whole tool name; with duplicate names
        // the first tool wins, and text not in the list gives -1 and a toast.
        int position = toolNames.indexOf(keyword);
        if (position < 0) {
            showToastById(R.string.tools_text_not_find);
        } else {
            int id = tools.get(position).getId();
            Intent toolsDetails = new Intent(activity, ToolsDetailActivity.class);
            // The tool's id, not its list position, is passed to the detail screen.
            toolsDetails.putExtra("com.dornetec.ID", id);
            startActivity(toolsDetails);
        }
    }

    /**
     * Returning true marks the editor action as handled.
     */
    static boolean onSearchEditorAction(HomeFragment fragment, List<ToolData> tools, List<String> toolNames, TextView v, int actionId, KeyEvent event) {
        // Every editor action submits, whatever its actionId or key event.
        fragment.onSearchSubmit(tools, toolNames);
        return true;
    }

    /**
     * Wraps the greeting text in a one-item Observable so it can be flatMapped into the greeting
     * stream.
     */
    static Observable<String> greetingText(Greeting greeting) {
        return Observable.just(greeting.getGreeting());
    }

    /**
     * Takes the first of the day's schedules; an empty list gives nothing.
     */
    static Observable<Schedule> firstSchedule(List<Schedule> list) {
        return Observable.from(list).take(1);
    }

    /**
     * Behaves the same as firstSchedule.
     */
    static Observable<Schedule> firstScheduleOnResume(List<Schedule> list) {
        return Observable.from(list).take(1);
    }

    /**
     * This and the error mappers below replace a failed request with null, so subscribers receive
     * null rather than an error.
     */
    static String mapGreetingError(Throwable throwable) {
        return null;
    }

    static List<Movie> handleError(Throwable throwable) {
        return null;
    }

    static List<News> mapNewsError(Throwable throwable) {
        return null;
    }

    static List<Food> mapFoodError(Throwable throwable) {
        return null;
    }

    static WeatherData mapWeatherError(Throwable throwable) {
        return null;
    }

    /**
     * True only for a non-null location, so a null from a failed locate is dropped.
     */
    static Boolean parseLocation(TencentLocation location) {
        return location != null;
    }

    /**
     * Packs the current conditions and the daily forecast into one WeatherData so both reach the
     * adapter in a single update.
     */
    static WeatherData combineWeather(CurWeather curWeather, DailyWeather dailyWeather) {
        WeatherData data = new WeatherData();
        data.setCurWeather(curWeather);
        data.setDailyWeather(dailyWeather);
        return data;
    }

    /**
     * Routes a home item by its tool id: ids 1, 2, 24, 28, 34 and 38 open the tool detail screen
     * with that id, 100 opens CommonActivity with index 5, and any other id does nothing.
     */
    void onHomeItemClick(int position) {
        new Intent();
        ToolData data = adapter.getTool(position);
        switch (data.getId()) {
            case 1:
            case 2:
            case 24:
            case 28:
            case 34:
            case 38: {
                Intent intent = new Intent(activity, ToolsDetailActivity.class);
                intent.putExtra("com.dornetec.ID", data.getId());
                startActivity(intent);
                break;
            }
            case 100: {
                Intent intent = new Intent(activity, CommonActivity.class);
                intent.putExtra("com.dornetec.INDEX", 5);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles a located fix: it always records the lookup time, stores weather_id only when a
     * district match exists, and saves the chosen city under both city keys before reloading
     * weather and food.
     */
    void updateLocation(TencentLocation location) {
        WeatherDist weatherDist = new WeatherDistAction(activity)
                .getWeatherDist(location.getDistrict(), location.getCity(), location.getProvince());
        PrefsHelper.getInstance(activity).getPreferences().put("last_location", System.currentTimeMillis());
        // Without a match the earlier weather_id stays in place, so weather keeps using the old or
        // default id.
        if (weatherDist != null) {
            PrefsHelper.getInstance(activity).getPreferences().put("weather_id", weatherDist.getId().longValue());
        }
        String city;
        // Falls back to the city when the fix has no district; a fix with an empty district and a
        // set city stores that city.
        if (TextUtils.isEmpty(location.getDistrict())) {
            city = location.getCity();
        } else {
            city = location.getDistrict();
        }
        PrefsHelper.getInstance(activity).getPreferences().put("weather_loc_city", city);
        PrefsHelper.getInstance(activity).getPreferences().put("push_loc_city", city);
        // Both loaders read push_loc_city and weather_id from preferences, so they must run after
        // the puts above.
        loadLocationWeather();
        loadFood();
    }


    @OnClick(R.id.home_tv_location)
    void onIbLocationClick() {
    }

    @OnClick(R.id.home_ib_search)
    void onIbSearchClick() {
        // Swaps the bar for the search field; onSearchSubmit and onResume swap them back.
        mLayoutBar.setVisibility(View.GONE);
        mEtSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
        // Closes a search left open when the fragment was paused and returns to the normal bar.
        if (mEtSearch.getVisibility() == View.VISIBLE) {
            mLayoutBar.setVisibility(View.VISIBLE);
            mEtSearch.setVisibility(View.GONE);
        }

        // Runs on every resume with the stored city and weather id, before any new location
        // arrives.
        loadLocationWeather();
        loadFood();

        // movies
        DxApi.createService(activity).getMovie()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(ErrorMapper.getInstance())
                .subscribe(HomeAdapterUpdater.create(adapter))
        ;
        // news
        DxApi.createService(activity).getNews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(HomeNewsErrorMapper.getInstance())
                .subscribe(HomeAdapterNewsUpdater.create(adapter))
        ;

        // The stored index, 0 by default, picks the sign sent to the API; it must be within
        // ZODIAC_SIGNS or the array access throws.
        int constellationIndex = PrefsHelper.getInstance(activity).getPreferences().get("constellation", 0);
        // constellation
        DxApi.createService(activity)
                .getConstla(DxApi.ZODIAC_SIGNS[constellationIndex], DxApi.DATE_TYPES[0])
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(ConstlaErrorFallback.getInstance())
                .subscribe(ConstlaUpdateAction.create(adapter))
        ;

        // today's schedule
        scheduleAction.getCurrentDayToDoSchedule()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(HomeResumeListMapper.getInstance())
                .subscribe(HomeAdapterScheduleCaller.of(adapter))
        ;

        // bind events to adapter
        adapter.setOnItemClickListener(HomeFragmentItemClickBinder.create(this));
    }

    final void loadFood() {
        Context context = activity;
        // Falls back to a fixed default city string until updateLocation stores one.
        String locCity = PrefsHelper.getInstance(context).getPreferences().get("push_loc_city", "\u91cd\u5e86");
        // foods
        DxApi.createService(context).getFood(locCity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(ThrowableMapper.getInstance())
                .subscribe(ListUpdateAction.create(adapter));
    }

    final void loadLocationWeather() {
        Context context = activity;
        String locCity = PrefsHelper.getInstance(context).getPreferences().get("push_loc_city", "\u91cd\u5e86");
        mTvLocation.setText(locCity);

        // Here a missing weather_id falls back to a fixed id instead of 0, so weather still loads
        // before any location match.
        long weatherId = PrefsHelper.getInstance(context).getPreferences().get("weather_id", 1814906L);
        // zip emits only once both requests have produced a value, combined by WeatherCombiner; if
        // either request fails, the whole zip errors and the error goes to onErrorReturn.
        Observable.zip(AppUtils.createWeatherApi(context).getCurrentWeather(weatherId),
                AppUtils.createWeatherApi(context).getDailyForecast(weatherId, 2), WeatherCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(HomeErrorFunction.getInstance())
                .subscribe(WeatherUpdateAction.create(adapter));
    }
}
