/*
 * The final step of the food push. It casts the item to Food, uses the seller as the notification
 * title, and opens ToolsDetailActivity with the id and the food's URL as extras.
 */
package com.dornetec.managers.receivers;

import android.content.Context;
import android.content.Intent;

import com.dornetec.models.pojo.Food;
import com.dornetec.ui.activities.ToolsDetailActivity;

import rx.functions.Action1;

final class FoodAction implements Action1 {
    private final AlarmReceiver receiver;
    private final Context context;
    private final int id;
    private FoodAction(AlarmReceiver receiver, Context context, int id){
        this.receiver = receiver;
        this.context = context;
        this.id = id;
    }

    public static Action1 create(final AlarmReceiver receiver, Context context, int id){
        return new FoodAction(receiver, context, id);
    }

    @Override
    public void call(Object o) {
        Food food = (Food)o;
        String contentTitle = food.getSeller();
        // The address goes in brackets before the description: an addr of "A" and a desc of "B"
        // give "[A]B".
        String contentText = String.format("[%s]%s", food.getAddr(), food.getDesc());
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", id);
        intent.putExtra("com.dornetec.URL", food.getUrl());
        AlarmReceiver.showNotification(context, intent, id, contentTitle, contentText);
    }

}
