package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes a list to AlarmReceiver.mapAlarmListTwo; one shared instance is
 * enough.
 */
final class AlarmListMapperTwo implements rx.c.d {
   private static final AlarmListMapperTwo instance = new AlarmListMapperTwo();

   private AlarmListMapperTwo() {
   }

   public static rx.c.d getInstance() {
      return instance;
   }

   @Override
   public final Object a(Object list) {
      return AlarmReceiver.mapAlarmListTwo(((List)list));
   }
}
