package com.dornetec.managers.receivers;

import java.util.List;

/**
 * Stateless singleton that passes a list to AlarmReceiver.mapAlarmListOne; one shared instance is
 * enough.
 */
final class AlarmListMapperOne implements rx.c.d {
   private static final AlarmListMapperOne instance = new AlarmListMapperOne();

   private AlarmListMapperOne() {
   }

   public static rx.c.d getInstance() {
      return instance;
   }

   @Override
   public final Object a(Object list) {
      return AlarmReceiver.mapAlarmListOne(((List)list));
   }
}
