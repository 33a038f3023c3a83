/*
 * The final step of the weather push. It reads the first weather description and the rounded
 * temperature from CurWeather and shows them under the stored city name. Tapping opens
 * ToolsDetailActivity with the id.
 */
package com.dornetec.managers.receivers;

import android.content.Context;
import android.content.Intent;

import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.ui.activities.ToolsDetailActivity;

import rx.functions.Action1;

final class WeatherAction implements Action1 {
    private final AlarmReceiver receiver;
    private final Context context;
    private final int id;
    private final String city;
    private WeatherAction(AlarmReceiver receiver, Context context, int id, String city){
        this.receiver = receiver;
        this.context = context;
        this.id = id;
        this.city = city;
    }

    public static Action1 create(final AlarmReceiver receiver, Context context, int id, String city){
        return new WeatherAction(receiver, context, id, city);
    }

    @Override
    public void call(Object o) {
        CurWeather curWeather = (CurWeather)o;
        // The weather list must have at least one entry; only the first entry is used.
        String desc = curWeather.getWeather().get(0).getDesc();
        // Rounds half up, so 21.5 becomes 22 and the text reads "<desc> 22°".
        int temp = Math.round(curWeather.getMain().getTemp());
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", id);
        AlarmReceiver.showNotification(context, intent, id, city, desc + " " + temp + "°");
    }

}
