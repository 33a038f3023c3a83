/*
 * The final step of the news-picture push. It takes one News.Pic, shows its title as the
 * notification text, and passes its href as the URL extra to ToolsDetailActivity.
 */
package com.dornetec.managers.receivers;

import android.content.Context;
import android.content.Intent;

import com.dornetec.models.pojo.News;
import com.dornetec.ui.activities.ToolsDetailActivity;

import rx.functions.Action1;

/**
 * Builds the news picture notification; id is used as the notification id as well as the ID
 * extra.
 */
final class NewsPicAction implements Action1 {
    private final AlarmReceiver receiver;
    private final Context context;
    private final int id;
    private NewsPicAction(AlarmReceiver receiver, Context context, int id){
        this.receiver = receiver;
        this.context = context;
        this.id = id;
    }

    public static Action1 create(final AlarmReceiver receiver, Context context, int id){
        return new NewsPicAction(receiver, context, id);
    }

    @Override
    public void call(Object o) {
        News.Pic pic = (News.Pic)o;
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", id);
        intent.putExtra("com.dornetec.URL", pic.getHref());
        // The title argument is empty, so only the picture title shows, as the content text.
        AlarmReceiver.showNotification(context, intent, id, "", pic.getTitle());
    }
}
