package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes a list to AlarmReceiver.mapAlarmListThree; one shared instance
 * is enough.
 */
final class AlarmListMapperThree implements rx.functions.Func1 {
   private static final AlarmListMapperThree instance = new AlarmListMapperThree();

   private AlarmListMapperThree() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object list) {
      return AlarmReceiver.mapAlarmListThree(((List)list));
   }
}
