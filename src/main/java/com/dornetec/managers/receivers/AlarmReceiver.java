/*
 * Handles the push alarm broadcast by turning its integer ID extra into one notification. Fixed
 * ids pick a content source. Weather, food, news picture, movie and constellation data are fetched
 * with RxJava on the io scheduler and passed through small filter, map and action classes in this
 * package. The almanac and schedule cases read local data synchronously. Every path that posts
 * ends in showNotification. Ids outside the fixed cases are schedule alarms, looked up by the id
 * minus 100.
 */
package com.dornetec.managers.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dornetec.app.ConstellationNames;
import com.dornetec.models.db.action.AlmanacAction;
import com.dornetec.models.db.action.ScheduleAction;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.extdao.Almanac;
import com.dornetec.models.pojo.Movie;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.widget.calendar.Lunar;
import com.app.util.AppUtils;
import com.common.prefs.PrefsHelper;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Builds a notification with the user's default notification sound, the given title and text,
     * and the intent as its tap action. Posting again with the same id replaces the earlier
     * notification.
     */
    static void showNotification(Context context, Intent intent, int id, String contentTitle, String contentText) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSound = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.ic_notification)
                .setSound(defaultSound)
                .build();
        // NEW_TASK is needed because the activity is launched from a receiver's context, not from
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is also used as the request code, so each id gets its own PendingIntent while a
        // repeated id reuses it with the new extras.
        notification.contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // This assignment replaces any flags the builder set and leaves only auto-cancel, so the
        // notification is removed when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(id, notification);
    }

    /**
     * True for any non-null list, including an empty one.
     */
    static Boolean hasNewsList(List list) {
        return list != null;
    }

    static Boolean hasMovieList(List list) {
        return list != null;
    }

    // 随机取一部电影
    static Observable pickRandomMovie(List list) {
        // The list must be non-null; its size bounds the random index that AppUtils.randomInt
        // produces.
        return Observable.just(list.get(AppUtils.randomInt(list.size())));
    }

    /**
     * The title joins the movie name and its score. The Movie object itself goes to CommonActivity
     * as a Parcelable extra.
     */
    static void showMovieNotification(AlarmReceiver receiver, Context context, int id, Movie movie) {
        String contentTitle = String.format("%s %s分", movie.getName(), movie.getScore());
        String contentText = movie.getSummary();
        Intent movieIntent = new Intent(context, CommonActivity.class);
        movieIntent.putExtra("com.dornetec.INDEX", 35);
        movieIntent.putExtra("com.dornetec.PARCELABLE", movie);
        showNotification(context, movieIntent, id, contentTitle, contentText);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored.
        if ("com.dornetec.ACTION_PUSH".equals(action)) {
            // A missing ID extra gives 0. That matches no fixed case, so it falls to the schedule
            // branch with index -100.
            int id = intent.getIntExtra("com.dornetec.ID", 0);
            switch (id) {
                // 天气
                case 1:
                    // A notification is posted only when a non-zero weather id and a non-empty
                    // located city are both stored; otherwise this case does nothing.
                    long weatherId = PrefsHelper.getInstance(context).getPreferences().get("weather_id", 0L);
                    String locCity = PrefsHelper.getInstance(context).getPreferences().get("weather_loc_city", "");
                    if (weatherId != 0 && !TextUtils.isEmpty(locCity)) {
                        // subscribeOn(io) runs the request off the main thread. An error becomes a
                        // null item through onErrorReturn. After observeOn, the null check and
                        // WeatherAction both run on the main thread, so a failed request posts
                        // nothing.
                        AppUtils.createWeatherApi(context)
                                .getCurrentWeather(weatherId)
                                .onErrorReturn(throwable -> null)
                                .observeOn(AndroidSchedulers.mainThread())               // UI Thread
                                .subscribeOn(Schedulers.io())
                                .filter(WeatherNotNullFunc.getInstance())
                                .subscribe(WeatherAction.create(this, context, id, locCity));
                    }
                    break;
                // 美食
                case 24:
                    // Food uses its own stored city key, separate from the weather city.
                    String city = PrefsHelper.getInstance(context).getPreferences().get("push_loc_city", "");
                    if (!TextUtils.isEmpty(city)) {
                        // A failed request becomes null and is filtered out. FirstItemFunc then
                        // emits the first element of the returned list, which FoodAction turns
                        // into the notification.
                        DxApi.createService(context)
                                .getFood(city)
                                .onErrorReturn(throwable -> null)
                                .filter(ListNotNullFunc.getInstance())
                                .flatMap(FirstItemFunc.getInstance())
                                .observeOn(AndroidSchedulers.mainThread())               // UI Thread
                                .subscribeOn(Schedulers.io())
                                .subscribe(FoodAction.create(this, context, id));
                    }
                    break;
                // Id 36 is accepted but posts nothing.
                case 36:
                    break;
                // 新闻图片
                case 34:
                    // In this chain the flatMap to the first story's picture comes after
                    // observeOn, so it runs on the main thread.
                    DxApi.createService(context)
                            .getNews()
                            .onErrorReturn(throwable -> null)
                            .filter(NewsListNotNullFunc.getInstance())
                            .observeOn(AndroidSchedulers.mainThread())              // UI Thread
                            .subscribeOn(Schedulers.io())
                            .flatMap(NewsPicFunc.getInstance())
                            .subscribe(NewsPicAction.create(this, context, id));
                    break;
                // 黄历
                case 2:
                    Lunar lunar = Lunar.newInstance();
                    lunar.setTimeInMillis(System.currentTimeMillis());
                    // The getWielding() and getHeavenlyAndEarthly() values for the current moment
                    // select the almanac entry that AlmanacAction loads.
                    Almanac almanac = new AlmanacAction(context).getAuspiciousDay(lunar.getWielding(), lunar.getHeavenlyAndEarthly());
                    // getSolarMonth is zero-based, hence the +1: a month value of 0 prints as 1.
                    String solarDate = String.format("%d.%d.%d  星期%s %s月%s", lunar.getSolarYear(), lunar.getSolarMonth() + 1, lunar.getSolarDay(), lunar.getDayOfWeekInChinese(), lunar.getLunarMonth(), lunar.getLunarDay());
                    // The body has two lines, built from the almanac's suit and dread fields.
                    String message = String.format("宜：%s\n忌：%s", almanac.getSuit(), almanac.getDread());
                    Intent almanacIntent = new Intent(context, ToolsDetailActivity.class);
                    almanacIntent.putExtra("com.dornetec.ID", id);
                    showNotification(context, almanacIntent, id, solarDate, message);
                    break;
                // 电影
                case 28:
                    // Nulls from failures are dropped. RandomMovieFunc picks one movie from the
                    // list, and AlarmMovieAction shows it on the main thread.
                    DxApi.createService(context)
                            .getMovie()
                            .onErrorReturn(throwable -> null)
                            .filter(MovieListNotNullFunc.getInstance())
                            .flatMap(RandomMovieFunc.getInstance())
                            .observeOn(AndroidSchedulers.mainThread())              // UI Thread
                            .subscribeOn(Schedulers.io())
                            .subscribe(AlarmMovieAction.create(this, context, id));
                    break;
                // 星座
                case 38:
                    // The stored constellation index, 0 by default, picks the name sent to the
                    // API. ConstlaAction later uses the same index to pick the title, so it must
                    // be valid for both tables.
                    int position = PrefsHelper.getInstance(context).getPreferences().get("constellation", 0);
                    DxApi.createService(context)
                            .getConstla(ConstellationNames.NAMES[position], DxApi.DATE_TYPES[0])
                            .onErrorReturn(throwable -> null)
                            .filter(ConstlaNotNullFunc.getInstance())
                            .observeOn(AndroidSchedulers.mainThread())              // UI Thread
                            .subscribeOn(Schedulers.io())
                            .subscribe(ConstlaAction.create(this, position, context, id));
                    break;
                default:
                    ScheduleAction scheduleAction = new ScheduleAction(context);
                    // Schedule alarm ids are offset by 100: id 105 loads schedule 5, and that same
                    // index goes into the intent's ID extra.
                    long index = id - 100;
                    Schedule schedule = scheduleAction.getSchedule(index);
                    Intent scheduleIntent = new Intent(context, CommonActivity.class);
                    scheduleIntent.putExtra("com.dornetec.INDEX", 6);
                    scheduleIntent.putExtra("com.dornetec.ID", index);
                    // A missing schedule gives null here and shows nothing.
                    if (schedule == null) {
                        break;
                    }
                    showNotification(context, scheduleIntent, id, schedule.getWhat(), schedule.getWhere());
                    break;
            }
        }
    }
}
