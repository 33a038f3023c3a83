/*
 * Shows weather in a RecyclerView as one header row followed by daily forecast rows. Position 0
 * uses view type 1, a HeaderViewHolder filled from the current weather plus the first daily
 * entry's temperature range. All later positions use DailyViewHolder rows built from their own
 * daily entry, so the first daily entry never appears as a daily row. Both row kinds map a weather
 * condition id to an index through getIconIndex and look it up in whiteIcons or smallIcons.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.CurWeather.Sys;
import com.dornetec.models.pojo.weather.DailyWeather.Daily;
import com.dornetec.models.pojo.weather.DailyWeather.Temp;
import com.dornetec.models.pojo.weather.WeatherData;
import com.dornetec.models.pojo.weather.WeatherDesc;
import com.dornetec.network.WeatherCode;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.calendar.Lunar;

import java.util.ArrayList;
import java.util.List;

public final class WeatherAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private WeatherData mWeatherData;
  private List<Daily> mDailyItems = new ArrayList<>();

  public WeatherAdapter(Context context, WeatherData weatherData) {
    mContext = context;
    mWeatherData = weatherData;
    // Daily entries are copied once here, so the row count stays as it was at construction.
    mDailyItems.addAll(mWeatherData.getDailyWeather().getList());
  }

  @Override
  public int getItemCount() {
    return mDailyItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 ? 1 : 2;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      CurWeather curWeather = mWeatherData.getCurWeather();
      // Only the first weather description is used for the icon and the text.
      WeatherDesc weatherDesc = curWeather.getWeather().get(0);
      Sys sys = curWeather.getSys();
      // Position is always 0 here, so the header's range is the first day's minimum and maximum.
      Temp temp = mDailyItems.get(position).getTemp();

      // Sunrise and sunset are compared with the current time in seconds, so it is night before
      // sunrise or after sunset.
      boolean isNightTime = System.currentTimeMillis() / 1000 > sys
          .getSunset()
          || System.currentTimeMillis() / 1000 < sys.getSunrise();
      HeaderViewHolder mHolder = (HeaderViewHolder) holder;

      int icoIndex = getIconIndex(weatherDesc.getId(), isNightTime);
      // Context.getDrawable(int) exists only from API 21, so older devices load the drawable
      // through Resources.
      Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
          ? mContext.getDrawable(whiteIcons[icoIndex])
          : mContext.getResources().getDrawable(whiteIcons[icoIndex]);
      // The condition icon is drawn to the right of the current temperature.
      mHolder.mTvCurTemp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
      mHolder.mTvCurTemp.setText(Math.round(curWeather.getMain().getTemp()) + "°");
      mHolder.mTvCurDesc.setText(weatherDesc.getDesc());
      mHolder.mTvTempRange.setText(formatTempRange(temp.getMin(), temp.getMax()));
      mHolder.mTvHumidity.setText(
          Integer.toString(curWeather.getMain().getHumidity()) + "%");
      mHolder.mTvWindSpeed.setText(Math.round(curWeather.getWind().getSpeed()) + "米/秒");

      // Wind direction
      TextView mTvWindDir = mHolder.mTvWindDirection;
      float windDegree = curWeather.getWind().getDegree();
      String[] directions = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
      // Each 45-degree sector has its own index, for example 100 degrees gives 2.
      int index = (int) (windDegree / 45);
      // An in-between degree in an even sector moves to the next diagonal: 100 degrees becomes 3,
      // shown as the southeast label, and 30 degrees becomes 1, the northeast label. Odd sectors
      // keep their index, so 350 degrees stays 7, the northwest label.
      if (windDegree % 45 != 0) {
        if (index == 0 || index == 2 || index == 4 || index == 6) {
          index += 1;
        }
      }
      // A degree of 360 gives index 8, which wraps to north.
      String direction = directions[index >= 8 ? 0 : index];
      mTvWindDir.setText(direction);

    } else {
      Daily daily = mDailyItems.get(position);
      WeatherDesc desc = daily.getWeather().get(0);
      Temp temp = daily.getTemp();
      DailyViewHolder mHolder = (DailyViewHolder) holder;
      mHolder.mTvDate.setText(AppUtils.formatUnixTime(daily.getDatetime(), "MM/dd"));
      Lunar lunar = Lunar.newInstance();
      // The 1000L factor makes the product long, so converting seconds to milliseconds does not
      // overflow an int.
      lunar.setTimeInMillis(daily.getDatetime() * 1000L);
      mHolder.mTvWeek.setText("星期" + lunar.getDayOfWeekInChinese());
      // Daily rows always ask for the day icon, so the index stays at or below 8, inside the nine
      // entries of smallIcons.
      mHolder.mIvIcon.setImageResource(smallIcons[getIconIndex(desc.getId(), false)]);
      mHolder.mTvDesc.setText(desc.getDesc());
      mHolder.mTvTemp.setText(formatTempRange(temp.getMin(), temp.getMax()));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Views inflated with a null root lose their own layout params, so full width and wrap-content
    // height are set here.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Type 1 comes only from position 0 in getItemViewType.
    if (viewType == 1) {
      View headerView = View.inflate(parent.getContext(), R.layout.item_weather_header, null);
      headerView.setLayoutParams(params);
      return new HeaderViewHolder(headerView);
    } else {
      View dailyView = View.inflate(parent.getContext(), R.layout.item_weather_daily, null);
      dailyView.setLayoutParams(params);
      return new DailyViewHolder(dailyView);
    }
  }

  public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_weather_tv_cur_temp) TextView mTvCurTemp;
    @Bind(R.id.item_weather_tv_cur_desc) TextView mTvCurDesc;
    @Bind(R.id.item_weather_tv_temp_range) TextView mTvTempRange;
    @Bind(R.id.item_weather_tv_humidity) TextView mTvHumidity;
    @Bind(R.id.item_weather_tv_speed) TextView mTvWindSpeed;
    @Bind(R.id.item_weather_tv_direction) TextView mTvWindDirection;

    public HeaderViewHolder(View view) {
      super(view);
      // Fills the @Bind fields from the given row view.
      ButterKnife.bind(this, view);
    }
  }

  public static final class DailyViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_weather_tv_date) TextView mTvDate;
    @Bind(R.id.item_weather_tv_week) TextView mTvWeek;
    @Bind(R.id.item_weather_iv_icon) ImageView mIvIcon;
    @Bind(R.id.item_weather_tv_desc) TextView mTvDesc;
    @Bind(R.id.item_weather_tv_temp) TextView mTvTemp;

    public DailyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  // ---------------------- Helper Methods ------------------------

  private static String formatTempRange(float tempMin, float tempMax) {
    // Both ends are rounded, so 12.4 and 20.5 give "12° / 21°".
    return Math.round(tempMin) + "° / " + Math.round(tempMax) + "°";
  }

  /**
   * Returns the index to access icon's resource in array
   *
   * @param code weather condition id
   * @param isNightTime whether it is night at the moment
   * @return index
   */
  private static int getIconIndex(int code, boolean isNightTime) {
    int index;
    int type = AppUtils.mapCodeToType(code);
    // The mapped type is used as a one-based position in WeatherCode.values(), so type 1 selects
    // the first constant.
    switch (WeatherCode.values()[type - 1]) {
      case CLEAR_SKY:
        // Indexes 9 and 10 are the night icons and exist only in whiteIcons.
        index = isNightTime ? 9 : 0;
        break;
      case FEW_CLOUDS:
        index = isNightTime ? 10 : 1;
        break;
      case OVERCAST:
        index = 2;
        break;
      case SHOWER:
        index = 3;
        break;
      case RAIN:
        index = 4;
        break;
      case THUNDER:
        index = 5;
        break;
      case SNOW:
        index = 6;
        break;
      case FOG:
        index = 7;
        break;
      default:
        // Index 8 is the unknown icon in both arrays.
        index = 8;
        break;
    }
    return index;
  }

  /**
   * The order must match the indexes from getIconIndex: entries 0 to 8 are the daytime and unknown
   * icons.
   */
  private static final int[] smallIcons = new int[] {
      R.drawable.ic_clear_sky_small, R.drawable.ic_few_clouds_small,
      R.drawable.ic_overcast_small, R.drawable.ic_shower_small, R.drawable.ic_rain_small,
      R.drawable.ic_thunder_small, R.drawable.ic_snow_small, R.drawable.ic_fog_small,
      R.drawable.ic_unkown_small
  };

  /**
   * This array repeats the order of smallIcons, then adds the night icons at 9 and 10 for the
   * header.
   */
  private static final int[] whiteIcons = new int[] {
      R.drawable.ic_clear_sky_white, R.drawable.ic_few_clouds_white, R.drawable.ic_overcast_white,
      R.drawable.ic_shower_white, R.drawable.ic_rain_white, R.drawable.ic_thunder_white,
      R.drawable.ic_snow_white, R.drawable.ic_fog_white, R.drawable.ic_unkown_white,
      R.drawable.ic_clear_sky_n_white, R.drawable.ic_few_clouds_n_white
  };

}
