package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes a list to AlarmReceiver.mapAlarmListTwo; one shared instance is
 * enough.
 */
final class AlarmListMapperTwo implements rx.functions.Func1 {
   private static final AlarmListMapperTwo instance = new AlarmListMapperTwo();

   private AlarmListMapperTwo() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object list) {
      return AlarmReceiver.mapAlarmListTwo(((List)list));
   }
}
