/*
 * The subscriber step for the constellation push. It casts the item to Constla, takes the title
 * from the title table by position and the text from the summary, and opens ToolsDetailActivity
 * with the id.
 */
package com.dornetec.managers.receivers;

import android.content.Context;
import android.content.Intent;

import com.dornetec.models.pojo.Constla;
import com.dornetec.network.DxApi;
import com.dornetec.ui.activities.ToolsDetailActivity;

import rx.functions.Action1;

/**
 * position indexes the title table, while id serves as the notification id and ID extra; the
 * two must not be swapped.
 */
final class ConstlaAction implements Action1 {
    private final AlarmReceiver receiver;
    private final int position;
    private final Context context;
    private final int id;

    private ConstlaAction(AlarmReceiver receiver, int position, Context context, int id){
        this.receiver = receiver;
        this.position = position;
        this.context = context;
        this.id = id;
    }

    /**
     * Unlike the other actions, position comes before context in the argument list.
     */
    public static Action1 create(final AlarmReceiver receiver, int position, Context context, int id){
        return new ConstlaAction(receiver, position, context, id);
    }

    @Override
    public void call(Object o) {
        Constla constla = (Constla)o;
        // position must index CONSTELLATION_TITLES, and it is the same index AlarmReceiver used to
        // build the request.
        String contentTitle = DxApi.CONSTELLATION_TITLES[position];
        String contentText = constla.getSummary();
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", id);
        AlarmReceiver.showNotification(context, intent, id, contentTitle, contentText);
    }
}
