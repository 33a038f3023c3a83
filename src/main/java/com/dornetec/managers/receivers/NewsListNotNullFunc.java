package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes the news list to AlarmReceiver.hasNewsList; one shared instance
 * is enough.
 */
final class NewsListNotNullFunc implements rx.functions.Func1 {
   private static final NewsListNotNullFunc instance = new NewsListNotNullFunc();

   private NewsListNotNullFunc() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object list) {
      return AlarmReceiver.hasNewsList((List) list);
   }
}
