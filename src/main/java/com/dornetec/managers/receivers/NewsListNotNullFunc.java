package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes a list to AlarmReceiver.mapAlarmListOne; one shared instance is
 * enough.
 */
final class AlarmListMapperOne implements rx.functions.Func1 {
   private static final AlarmListMapperOne instance = new AlarmListMapperOne();

   private AlarmListMapperOne() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object list) {
      return AlarmReceiver.mapAlarmListOne(((List)list));
   }
}
