package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes the movie list to AlarmReceiver.hasMovieList; one shared
 * instance is enough.
 */
final class MovieListNotNullFunc implements rx.functions.Func1 {
   private static final MovieListNotNullFunc instance = new MovieListNotNullFunc();

   private MovieListNotNullFunc() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object list) {
      return AlarmReceiver.hasMovieList((List) list);
   }
}
