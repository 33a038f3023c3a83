/*
 * Builds the home screen as a list of cards, one per ToolData in tools, with the tool id serving
 * as both item id and view type. loadTools rebuilds tools from the database as a greeting
 * placeholder at index 0 followed by the subscribed tools. onCreateViewHolder turns each id into a
 * layout and holder, which onBindViewHolder then fills. Card data arrives later through the set
 * methods, which store it, move the card's status from 1 to 2 and call notifyDataSetChanged. Each
 * card's pop button opens one shared menu; its top and cancel choices change the tool and then
 * reload tools and redraw the list.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.AlmanacAction;
import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.models.db.extdao.Almanac;
import com.dornetec.models.pojo.Constla;
import com.dornetec.models.pojo.Food;
import com.dornetec.models.pojo.Movie;
import com.dornetec.models.pojo.News;
import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.DailyWeather;
import com.dornetec.models.pojo.weather.WeatherData;
import com.dornetec.models.pojo.weather.WeatherDesc;
import com.dornetec.network.WeatherCode;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import com.dornetec.ui.widget.calendar.Lunar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class HomeAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by res in onBindViewHolder. Positions 0 to 7 follow the weather types in switch
     * order, 8 is the fallback for any other type, and 9 and 10 are the night picks for clear sky
     * and few clouds. For example, FEW_CLOUDS after sunset gives res 10, the last entry.
     */
    private static final int[] weatherIcons = new int[]{
            R.drawable.ic_clear_sky_cyan,
            R.drawable.ic_few_clouds_cyan,
            R.drawable.ic_overcast_cyan,
            R.drawable.ic_shower_cyan,
            R.drawable.ic_rain_cyan,
            R.drawable.ic_thunder_cyan,
            R.drawable.ic_snow_cyan,
            R.drawable.ic_fog_cyan,
            R.drawable.ic_unkown_cyan,
            R.drawable.ic_clear_sky_n_cyan,
            R.drawable.ic_few_clouds_n_cyan
    };
    /**
     * Used for popup menus, nested adapters and starting activities; onCreateViewHolder inflates
     * with the parent's context instead.
     */
    Context context;
    /**
     * Set to the current time only in the constructor, so the calendar card and its almanac lookup
     * keep the date on which the adapter was created.
     */
    private Lunar lunar;
    private WeatherData weatherData;
    private String greeting;
    /**
     * Card states shared by the setters and onBindViewHolder. Each is 1 until the matching setter
     * runs and then 2, which hides that card's loading layout; nothing in this class sets them
     * back to 1.
     */
    private int weatherStatus = 1;
    private int foodStatus = 1;
    private int movieStatus = 1;
    private int newsStatus = 1;
    private int constlaStatus = 1;
    private Constla constla;
    /**
     * The adapter owns these lists. The setters clear and refill them, so later changes to a
     * caller's list do not reach the cards.
     */
    private List<Food> foods = new ArrayList<>();
    private List<Movie> movies = new ArrayList<>();
    private List<News> news = new ArrayList<>();
    private AlmanacAction almanacAction;
    ToolDataAction toolDataAction;
    /**
     * Set only by setSchedule and only to a non-null value. loadTools reads it to decide whether
     * tool 100, the schedule card, is subscribed.
     */
    private Schedule schedule;
    /**
     * Rows of the list in display order; after loadTools, index 0 always holds the greeting
     * placeholder with id 0.
     */
    List<ToolData> tools = new ArrayList<>();
    /**
     * Index into news for the news card, toggled between 0 and 1 by onNewsChangeClick. news must
     * hold newsIndex + 1 groups whenever that card binds.
     */
    int newsIndex;

    /**
     * Loads the tool rows from the database during construction, so getItemCount is already right
     * before any data setter runs.
     */
    public HomeAdapter(Context context) {
        this.context = context;

        lunar = Lunar.newInstance();
        lunar.setTimeInMillis(System.currentTimeMillis());

        toolDataAction = new ToolDataAction(this.context);
        almanacAction = new AlmanacAction(this.context);

        loadTools();
    }

    /**
     * Writes tool 100's subscribed flag from whether a schedule is known before getSubTools is
     * read, so the rebuilt rows already reflect that flag. It runs from the constructor, from
     * setSchedule and after a tool is moved or cancelled. Every caller except the constructor
     * follows it with notifyDataSetChanged.
     */
    private void loadTools() {
        // Tool 100 must exist, since its flag is set without a null check.
        ToolData tool = toolDataAction.getTool(100);
        if (schedule == null)
            tool.setSub(false);
        else
            tool.setSub(true);
        toolDataAction.updateTool(tool);

        // The placeholder has only its id set. Id 0 is not one of the card view types, so it binds
        // as the greeting TextViewHolder.
        ToolData greetingTool = new ToolData();
        greetingTool.setId(0);
        tools.clear();
        tools.add(greetingTool);
        tools.addAll(toolDataAction.getSubTools());
    }

    /**
     * Shows the card menu anchored at the pop button and disables entries by their position in
     * R.menu.menu_home_pop. The first entry is disabled for row 0, and the second and third for
     * tools 41 and 100.
     */
    private void showPopupMenu(ImageButton ib, final int index) {
        PopupMenu popupMenu = new PopupMenu(context, ib, Gravity.END);
        popupMenu.inflate(R.menu.menu_home_pop);
        popupMenu.show();

        if (index == 0) {
            popupMenu.getMenu().getItem(0).setEnabled(false);
        }

        // The tool is read once here, so the listener acts on this tool even if tools is reloaded
        // while the menu is open.
        final ToolData tool = tools.get(index);
        if (tool.getId() == 41 || tool.getId() == 100) {
            popupMenu.getMenu().getItem(1).setEnabled(false);
            popupMenu.getMenu().getItem(2).setEnabled(false);
        }
        popupMenu.setOnMenuItemClickListener(ToolMenuItemClickListener.create(this, tool));
    }

    /**
     * Returns true for every item, marking the click consumed. Top moves the tool asynchronously
     * and reloads when done. Setting opens CommonActivity at screen index 3 with the tool id.
     * Cancel unsubscribes through AppUtils and reloads at once.
     */
    static boolean onToolMenuItemClick(HomeAdapter adapter, ToolData tool, MenuItem item) {
        switch (item.getItemId()) {
            // defer runs the callable only at subscription, so the work it builds happens on the
            // subscribeOn thread rather than here. observeOn brings the result back to the main
            // thread, where notifyDataSetChanged has to run.
            case R.id.home_pop_menu_top:
                // Move the tool to the top off the main thread, then reload the list
                Observable.defer(ToolDataCallable.create(adapter, tool))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(HomeAdapterBooleanCallback.create(adapter));
                break;
            case R.id.home_pop_menu_setting:
                Intent intent = new Intent(adapter.context, CommonActivity.class);
                intent.putExtra("com.dornetec.ID", tool.getId());
                intent.putExtra("com.dornetec.INDEX", 3);
                adapter.context.startActivity(intent);
                break;
            case R.id.home_pop_menu_cancel:
                AppUtils.cancelTool(adapter.context, tool.getId());
                // The card leaves the list at once.
                adapter.loadTools();
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Reorders synchronously on whatever thread calls it and then emits a single true; the value
     * itself carries no information.
     */
    static Observable<Boolean> moveToolToTop(HomeAdapter adapter, ToolData tool) {
        adapter.toolDataAction.setTop(tool);
        return Observable.just(true);
    }

    /**
     * result is ignored: any emission reloads tools from the database and redraws every row.
     */
    static void onToolMovedToTop(HomeAdapter adapter, Boolean result) {
        adapter.loadTools();
        adapter.notifyDataSetChanged();
    }

    /**
     * position is an adapter position, so 0 returns the greeting placeholder.
     */
    public final ToolData getTool(int position) {
        return tools.get(position);
    }

    /**
     * Passes the row's root view and position to the inherited onItemClickListener and does
     * nothing when none is set; the clicked view v is not passed on.
     */
    void onItemClick(RecyclerView.ViewHolder holder, int position, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    // Each card's pop button opens the card menu for the row it was bound to.
    static void onWeatherPopClick(HomeAdapter adapter, ImageButton button, int position, View v) {
        adapter.showPopupMenu(button, position);
    }

    static void onCalendarPopClick(HomeAdapter adapter, ImageButton button, int position, View v) {
        adapter.showPopupMenu(button, position);
    }

    void onConstlaPopClick(ImageButton button, int position, View v) {
        showPopupMenu(button, position);
    }

    static void onFoodPopClick(HomeAdapter adapter, ImageButton button, int position, View v) {
        adapter.showPopupMenu(button, position);
    }

    static void onMoviePopClick(HomeAdapter adapter, ImageButton button, int position, View v) {
        adapter.showPopupMenu(button, position);
    }

    void onNewsPopClick(ImageButton button, int position, View v) {
        showPopupMenu(button, position);
    }

    void onWebPopClick(ImageButton button, int position, View v) {
        showPopupMenu(button, position);
    }

    static void onSchedulePopClick(HomeAdapter adapter, ImageButton button, int position, View v) {
        adapter.showPopupMenu(button, position);
    }

    /**
     * Opens CommonActivity at screen index 4 without a tool id, unlike the menu's setting choice.
     */
    static void onCalendarEditClick(HomeAdapter adapter, View v) {
        Intent intent = new Intent(adapter.context, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 4);
        adapter.context.startActivity(intent);
    }

    /**
     * itemPosition indexes the nested FoodAdapter, not this adapter, and is turned into that
     * food's url. The detail screen receives both the tool id and that url.
     */
    static void onFoodItemClick(HomeAdapter adapter, FoodAdapter foodAdapter, ToolData tool, View view, int itemPosition) {
        String url = foodAdapter.getFood(itemPosition).getUrl();
        Intent intent = new Intent(adapter.context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", tool.getId());
        intent.putExtra("com.dornetec.URL", url);
        adapter.context.startActivity(intent);
    }

    /**
     * Opens the same detail screen as onFoodItemClick but with no URL extra.
     */
    static void onFoodMoreClick(HomeAdapter adapter, ToolData tool, View v) {
        Intent intent = new Intent(adapter.context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", tool.getId());
        adapter.context.startActivity(intent);
    }

    /**
     * Sends the Movie at itemPosition in the nested adapter as an extra to CommonActivity at
     * screen index 35.
     */
    void onMovieItemClick(MovieAdapter movieAdapter, View view, int itemPosition) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 35);
        intent.putExtra("com.dornetec.PARCELABLE", movieAdapter.getMovie(itemPosition));
        context.startActivity(intent);
    }

    // Switch between the first and the second news group
    void onNewsChangeClick(View v) {
        // The whole list redraws, so the news card rebinds with news.get(newsIndex). Starting from
        // 0, one click gives 1 and a second click gives 0 again.
        newsIndex = newsIndex == 0 ? 1 : 0;
        notifyDataSetChanged();
    }

    void onNewsMoreClick(ToolData tool, View v) {
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", tool.getId());
        context.startActivity(intent);
    }

    /**
     * Works like onFoodItemClick, with the url taken from the nested ComWebAdapter's item at
     * itemPosition.
     */
    void onWebItemClick(ComWebAdapter webAdapter, ToolData tool, View view, int itemPosition) {
        String url = webAdapter.getItem(itemPosition).getUrl();
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", tool.getId());
        intent.putExtra("com.dornetec.URL", url);
        context.startActivity(intent);
    }

    void onWebMoreClick(ToolData tool, View v) {
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", tool.getId());
        context.startActivity(intent);
    }

    /**
     * A null schedule is ignored, so once set it can be replaced but not cleared here. A new one
     * reloads tools, which updates tool 100's flag before the redraw.
     */
    public final void setSchedule(Schedule schedule) {
        if (schedule != null) {
            this.schedule = schedule;
            loadTools();
            notifyDataSetChanged();
        }
    }

    /**
     * Marks the card loaded even for null; the bind then hides its loading layout and returns
     * before filling the list.
     */
    public final void setConstla(Constla constla) {
        constlaStatus = 2;
        this.constla = constla;
        notifyDataSetChanged();
    }

    /**
     * Marks the weather card loaded even for null or partial data. The bind hides the loading
     * layout first and skips filling when a needed part is missing.
     */
    public final void setWeatherData(WeatherData weatherData) {
        weatherStatus = 2;
        this.weatherData = weatherData;
        notifyDataSetChanged();
    }

    /**
     * Only stores the text. A null or empty greeting keeps the row in tools, but the bind hides
     * its view.
     */
    public final void setGreeting(String greeting) {
        this.greeting = greeting;
        notifyDataSetChanged();
    }

    /**
     * Copies the contents into the adapter's own list. An empty list, or the null of a failed
     * load, still counts as loaded and leaves the card without rows.
     */
    public final void setFoods(List<Food> foods) {
        foodStatus = 2;
        this.foods.clear();
        if (foods != null)
            this.foods.addAll(foods);
        notifyDataSetChanged();
    }

    /**
     * Same contract as setFoods, for the movie card.
     */
    public final void setMovies(List<Movie> movies) {
        movieStatus = 2;
        this.movies.clear();
        if (movies != null)
            this.movies.addAll(movies);
        notifyDataSetChanged();
    }

    /**
     * Same contract as setFoods. Each News entry is one group the news card can show, and
     * newsIndex picks which.
     */
    public final void setNews(List<News> news) {
        newsStatus = 2;
        this.news.clear();
        if (news != null)
            this.news.addAll(news);
        notifyDataSetChanged();
    }

    /**
     * Counts the greeting placeholder too, so the result is one more than the number of tools
     * loadTools added after it.
     */
    @Override
    public final int getItemCount() {
        return tools.size();
    }

    /**
     * Tool ids double as RecyclerView ids, so two rows with one tool id would report the same id.
     */
    @Override
    public final long getItemId(int position) {
        return tools.get(position).getId();
    }

    /**
     * The tool id is the view type. onCreateViewHolder gives ids 1, 2, 24, 28, 34, 38, 41 and 100
     * their cards, and every other id, the greeting's 0 included, a TextViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        return tools.get(position).getId();
    }

    /**
     * Branches on the holder class that onCreateViewHolder picked from the tool id, so that switch
     * and this chain must stay in step. Each bind creates fresh listeners that capture position
     * and then fills the card. A return inside a branch ends the whole bind for that row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row, the greeting included, reports clicks through onItemClick.
        holder.itemView.setOnClickListener(HomeHolderClickListener.create(this, holder, position));

        ToolData tool = tools.get(position);

        if (holder instanceof WeatherViewHolder) {
            WeatherViewHolder wh = (WeatherViewHolder) holder;

            wh.mIbPop.setOnClickListener(HomeWeatherPopClickListener.create(this, wh.mIbPop, position));

            // At status 1 only the title is set. At status 2 the loading layout is hidden before
            // the null checks, so missing weather data leaves an empty card with no loading
            // layout.
            if (weatherStatus == 1) {
                wh.mTvTitle.setText(tool.getName());
            } else {
                wh.mLayoutLoading.setVisibility(View.GONE);

                if (weatherData == null) return;
                if (weatherData.getDailyWeather().getList() == null) return;
                if (weatherData.getCurWeather().getWeather() == null) return;

                // Index 0 is read from both the daily list and the current descriptions, so each
                // must be non-empty.
                DailyWeather.Daily daily = weatherData.getDailyWeather().getList().get(0);
                DailyWeather.Temp temp = daily.getTemp();

                CurWeather.Sys sys = weatherData.getCurWeather().getSys();
                WeatherDesc wd = weatherData.getCurWeather().getWeather().get(0);

                // It is day when now, in epoch seconds, lies in [sunrise, sunset] inclusive. With
                // sunrise 1000, sunset 5000 and now 6000 the first test fails, so isNight is true.
                boolean isNight;
                if (System.currentTimeMillis() / 1000 <= sys.getSunset()
                        && System.currentTimeMillis() / 1000 >= sys.getSunrise()) {
                    isNight = false;
                } else {
                    isNight = true;
                }

                int res;
                // mapCodeToType is treated as 1-based: type t picks WeatherCode constant t - 1. A
                // t of 0, or one above the constant count, throws ArrayIndexOutOfBoundsException.
                // Only clear sky and few clouds switch to a night icon.
                switch (WeatherCode.values()[AppUtils.mapCodeToType(wd.getId()) - 1]) {
                    case CLEAR_SKY:
                        res = isNight ? 9 : 0;
                        break;
                    case FEW_CLOUDS:
                        res = isNight ? 10 : 1;
                        break;
                    case OVERCAST:
                        res = 2;
                        break;
                    case SHOWER:
                        res = 3;
                        break;
                    case RAIN:
                        res = 4;
                        break;
                    case THUNDER:
                        res = 5;
                        break;
                    case SNOW:
                        res = 6;
                        break;
                    case FOG:
                        res = 7;
                        break;
                    default:
                        res = 8;
                        break;
                }

                wh.mIvIcon.setImageResource(weatherIcons[res]);
                // Min and max are rounded separately, so 12.6 and 20.2 show as 13° ~ 20°.
                wh.mTvTemp.setText("" + Math.round(temp.getMin()) + "° ~ " + Math.round(temp.getMax()) + "°");
                wh.mTvDesc.setText(wd.getDesc());
                // Math.round yields an integer for %d, so a speed of 3.4 shows as 3.
                wh.mTvSpeed.setText(String.format("风速 %d米/秒", Math.round(daily.getSpeed())));
                // The AQI view is hidden on every loaded bind, and nothing here fills it.
                wh.mTvAqi.setVisibility(View.GONE);
            }
        } else if (holder instanceof CaldrViewHolder) {
            CaldrViewHolder ch = (CaldrViewHolder) holder;
            ch.mIbPop.setOnClickListener(HomeCalendarPopClickListener.create(this, ch.mIbPop, position));
            ch.mIbEdit.setOnClickListener(HomeCalendarEditClickListener.create(this));

            ch.mTvTitle.setText(tool.getName());
            // The large date is the solar day of the month. The month gets + 1 before formatting,
            // so a returned 0 shows as 1.
            ch.mTvDate.setText(String.format("%d", lunar.getSolarDay()));
            ch.mTvDetail.setText(String.format(context.getString(R.string.home_tv_date),
                    lunar.getSolarYear(),
                    lunar.getSolarMonth() + 1,
                    lunar.getSolarDay(),
                    lunar.getDayOfWeekInChinese(),
                    lunar.getLunarMonth(),
                    lunar.getLunarDay()));

            // The almanac entry is looked up from two values of the lunar day on every bind and
            // must not be null.
            Almanac almanac = almanacAction.getAuspiciousDay(lunar.getWielding(), lunar.getHeavenlyAndEarthly());
            ch.mTvSuit.setText(almanac.getSuit());
            ch.mTvDread.setText(almanac.getDread());
        } else if (holder instanceof ConstlaViewHolder) {
            ConstlaViewHolder ch = (ConstlaViewHolder) holder;
            ch.mIbPop.setOnClickListener(HomeConstlaPopClickListener.create(this, ch.mIbPop, position));
            ch.mTvTitle.setText(tool.getName());

            if (constlaStatus == 2) {
                ch.mLayoutLoading.setVisibility(View.GONE);

                if (constla == null) return;
                // Once data exists, the header shows the constla name instead of the tool name set
                // above.
                ch.mTvTitle.setText(constla.getName());

                // A new layout manager and ConstlaAdapter are built on every bind, so the inner
                // list follows the current constla.
                GridLayoutManager manager = new GridLayoutManager(context, 2);
                ConstlaAdapter constlaAdapter = new ConstlaAdapter(constla, 8);
                ch.mRecyclerView.setLayoutManager(manager);
                ch.mRecyclerView.setAdapter(constlaAdapter);
            }
        } else if (holder instanceof FoodViewHolder) {
            FoodViewHolder fh = (FoodViewHolder) holder;
            fh.mIbPop.setOnClickListener(HomeFoodPopClickListener.create(this, fh.mIbPop, position));
            fh.mTvTitle.setText(tool.getName());

            if (foodStatus == 2) {
                fh.mLayoutLoading.setVisibility(View.GONE);
                // An empty list returns before the inner list and the more button are set up,
                // leaving the card with only its header.
                if (foods.size() == 0) return;

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                fh.mRecyclerView.setLayoutManager(layoutManager);

                FoodAdapter foodAdapter = new FoodAdapter(context, foods);
                fh.mRecyclerView.setAdapter(foodAdapter);
                // The item listener gets foodAdapter so it can turn an item position back into a
                // Food.
                foodAdapter.setOnItemClickListener(HomeFoodItemClickListener.create(this, foodAdapter, tool));

                fh.mBtnMore.setOnClickListener(HomeFoodMoreClickListener.create(this, tool));
            }
        } else if (holder instanceof MovieViewHolder) {
            MovieViewHolder mh = (MovieViewHolder) holder;
            mh.mIbPop.setOnClickListener(HomeMoviePopClickListener.create(this, mh.mIbPop, position));

            mh.mTvTitle.setText(tool.getName());

            if (movieStatus == 2) {
                mh.mLayoutLoading.setVisibility(View.GONE);
                if (movies.size() == 0) return;

                LinearLayoutManager manager = new LinearLayoutManager(context);
                // Movies scroll sideways in a single row.
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mh.mRecyclerView.setLayoutManager(manager);
                MovieAdapter movieAdapter = new MovieAdapter(context, movies);
                mh.mRecyclerView.setAdapter(movieAdapter);
                movieAdapter.setOnItemClickListener(HomeMovieItemClickListener.create(this, movieAdapter));
            }
        } else if (holder instanceof NewsViewHolder) {
            NewsViewHolder nh = (NewsViewHolder) holder;
            nh.mIbPop.setOnClickListener(HomeNewsPopClickListener.create(this, nh.mIbPop, position));

            nh.mTvTitle.setText(tool.getName());

            if (newsStatus == 2) {
                nh.mLayoutLoading.setVisibility(View.GONE);
                // news.get(newsIndex) below needs newsIndex + 1 groups; with one group and
                // newsIndex 1 it throws IndexOutOfBoundsException.
                if (news.size() == 0) return;

                GridLayoutManager manager = new GridLayoutManager(context, 2);
                // The lookup makes the first news item span both columns and every other item take
                // one, so items 1 and 2 share the second row.
                manager.setSpanSizeLookup(new NewsSpanSizeLookup(this, manager));
                nh.mRecyclerView.setLayoutManager(manager);

                NewsAdapter newsAdapter = new NewsAdapter(context, news.get(newsIndex));
                nh.mRecyclerView.setAdapter(newsAdapter);

                nh.mBtnChange.setOnClickListener(HomeNewsChangeClickListener.create(this));

                nh.mBtnMore.setOnClickListener(HomeNewsMoreClickListener.create(this, tool));
            }
        } else if (holder instanceof WebViewHolder) {
            WebViewHolder wh = (WebViewHolder) holder;
            wh.mIbPop.setOnClickListener(HomeWebPopClickListener.create(this, wh.mIbPop, position));
            wh.mTvTitle.setText(tool.getName());

            // The web card has no status or data field here: ComWebAdapter gets only the context,
            // and the grid places four items per row.
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            wh.mRecyclerView.setLayoutManager(manager);
            ComWebAdapter webAdapter = new ComWebAdapter(context);
            wh.mRecyclerView.setAdapter(webAdapter);
            webAdapter.setOnItemClickListener(HomeWebItemClickListener.create(this, webAdapter, tool));

            wh.mBtnMore.setOnClickListener(HomeWebMoreClickListener.create(this, tool));
        } else if (holder instanceof ScheduleViewHolder) {
            ScheduleViewHolder sh = (ScheduleViewHolder) holder;
            sh.mIbPop.setOnClickListener(HomeSchedulePopClickListener.create(this, sh.mIbPop, position));
            sh.mTvTitle.setText(tool.getName());

            // Without a schedule, the body views are left as they are.
            if (schedule != null) {
                sh.mTvWhat.setText(schedule.getWhat());
                // start is a timestamp in milliseconds, formatted in the "yyyy.MM.dd  HH:mm" pattern.
                sh.mTvWhere.setText(AppUtils.formatTimestamp(schedule.getStart(), "yyyy.MM.dd  HH:mm"));
            }
        } else {
            // The default case of onCreateViewHolder is the only source of other holders, so this
            // cast covers the greeting row and any id without a card.
            TextViewHolder th = (TextViewHolder) holder;

            // Hiding the view keeps the row in tools, so the positions of the cards after it do
            // not shift.
            if (!TextUtils.isEmpty(greeting)) {
                th.itemView.setVisibility(View.VISIBLE);
                th.mTvGreeting.setText(greeting);
            } else {
                th.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * viewType is a tool id from getItemViewType. View.inflate with a null root returns the
     * layout's root view without parent layout params applied.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This local context shadows the field; the default case reads parent.getContext()
        // directly, to the same effect.
        Context context = parent.getContext();
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 1:
                holder = new WeatherViewHolder(View.inflate(context, R.layout.item_home_weather, null));
                break;

            case 2:
                holder = new CaldrViewHolder(View.inflate(context, R.layout.item_home_calendar, null));
                break;

            case 24:
                holder = new FoodViewHolder(View.inflate(context, R.layout.item_home_food, null));
                break;

            case 28:
                holder = new MovieViewHolder(View.inflate(context, R.layout.item_home_movie, null));
                break;

            case 34:
                holder = new NewsViewHolder(View.inflate(context, R.layout.item_home_news, null));
                break;

            case 38:
                holder = new ConstlaViewHolder(View.inflate(context, R.layout.item_home_constla, null));
                break;

            case 41:
                holder = new WebViewHolder(View.inflate(context, R.layout.item_home_web, null));
                break;

            case 100:
                holder = new ScheduleViewHolder(View.inflate(context, R.layout.item_home_schedule, null));
                break;

            default:
                holder = new TextViewHolder(View.inflate(parent.getContext(), R.layout.item_home_text, null));
                break;
        }

        return holder;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through
     * HomeAdapter$CaldrViewHolder$$ViewBinder, so they are ready before onBindViewHolder runs.
     */
    public static final class CaldrViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;
        @Bind(R.id.item_home_caldr_ib_edit)
        ImageButton mIbEdit;
        @Bind(R.id.item_home_caldr_tv_date)
        TextView mTvDate;
        @Bind(R.id.item_home_caldr_tv_detail)
        TextView mTvDetail;
        @Bind(R.id.item_home_caldr_tv_suit)
        TextView mTvSuit;
        @Bind(R.id.item_home_caldr_tv_dread)
        TextView mTvDread;

        public CaldrViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(CaldrViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; mLayoutLoading stays visible until constlaStatus reaches
     * 2.
     */
    public static final class ConstlaViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_constla_loading)
        LinearLayout mLayoutLoading;
        @Bind(R.id.item_home_constla_rv)
        RecyclerView mRecyclerView;
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;

        public ConstlaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ConstlaViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; mBtnMore gets a listener only when foods is non-empty.
     */
    public static final class FoodViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_food_loading)
        LinearLayout mLayoutLoading;
        @Bind(R.id.item_home_food_rv)
        RecyclerView mRecyclerView;
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;
        @Bind(R.id.item_home_food_btn)
        Button mBtnMore;

        public FoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(FoodViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; mRecyclerView receives a horizontal layout once movies
     * are loaded.
     */
    public static final class MovieViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_movie_loading)
        LinearLayout mLayoutLoading;
        @Bind(R.id.item_home_movie_rv)
        RecyclerView mRecyclerView;
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(MovieViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; mBtnChange toggles newsIndex through onNewsChangeClick.
     */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_news_loading)
        LinearLayout mLayoutLoading;
        @Bind(R.id.item_home_news_rv)
        RecyclerView mRecyclerView;
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;
        @Bind(R.id.item_home_news_btn_change)
        Button mBtnChange;
        @Bind(R.id.item_home_news_btn_more)
        Button mBtnMore;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(NewsViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; mTvWhat and mTvWhere are set only while a schedule is
     * known.
     */
    public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;
        @Bind(R.id.item_home_schedule_tv_what)
        TextView mTvWhat;
        @Bind(R.id.item_home_schedule_tv_where)
        TextView mTvWhere;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ScheduleViewHolder.this, itemView);
        }
    }

    /**
     * Holder for the greeting row and for any tool id that has no card layout.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_text)
        TextView mTvGreeting;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(TextViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; mTvAqi is bound but hidden on every loaded bind.
     */
    public static final class WeatherViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_weather_loading)
        LinearLayout mLayoutLoading;
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;
        @Bind(R.id.item_home_weather_iv)
        ImageView mIvIcon;
        @Bind(R.id.item_home_weather_tv_temp)
        TextView mTvTemp;
        @Bind(R.id.item_home_weather_tv_desc)
        TextView mTvDesc;
        @Bind(R.id.item_home_weather_tv_speed)
        TextView mTvSpeed;
        @Bind(R.id.item_home_weather_tv_aqi)
        TextView mTvAqi;

        public WeatherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(WeatherViewHolder.this, itemView);
        }
    }

    /**
     * Fields are filled at construction; this card has no loading layout to hide.
     */
    public static final class WebViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_home_web_rv)
        RecyclerView mRecyclerView;
        @Bind(R.id.card_header_tv_title)
        TextView mTvTitle;
        @Bind(R.id.card_header_ib_pop)
        ImageButton mIbPop;
        @Bind(R.id.item_home_web_btn)
        Button mBtnMore;

        public WebViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(WebViewHolder.this, itemView);
        }
    }
}
