package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes the movie list to AlarmReceiver.pickRandomMovie; one shared
 * instance is enough.
 */
final class RandomMovieFunc implements rx.functions.Func1 {
   private static final RandomMovieFunc instance = new RandomMovieFunc();

   private RandomMovieFunc() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object list) {
      return AlarmReceiver.pickRandomMovie((List) list);
   }
}
