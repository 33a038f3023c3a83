package com.dornetec.managers.receivers;

import android.content.Context;

import com.dornetec.models.pojo.Movie;

/**
 * Holds the receiver, context and request code so that every emitted Movie goes to
 * AlarmReceiver.showMovieNotification with the same request code.
 */
final class AlarmMovieAction implements rx.functions.Action1 {
   private final AlarmReceiver receiver;
   private final Context context;
   private final int requestCode;

   private AlarmMovieAction(AlarmReceiver receiver, Context context, int requestCode) {
      super();
      this.receiver = receiver;
      this.context = context;
      this.requestCode = requestCode;
   }

   public static rx.functions.Action1 create(AlarmReceiver receiver, Context context, int requestCode) {
      return new AlarmMovieAction(receiver, context, requestCode);
   }

   @Override
   public final void call(Object movie) {
      AlarmReceiver.showMovieNotification(this.receiver, this.context, this.requestCode, (Movie) movie);
   }
}
