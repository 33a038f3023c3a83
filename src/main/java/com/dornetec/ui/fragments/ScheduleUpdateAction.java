package com.dornetec.ui.fragments;

import com.dornetec.models.db.dao.Schedule;
import com.dornetec.ui.adapters.HomeAdapter;

/**
 * Callback that holds one HomeAdapter and hands each value it receives to setSchedule after
 * casting it to Schedule. A value of any other type throws ClassCastException.
 */
final class ScheduleUpdateAction implements rx.functions.Action1 {

    private final HomeAdapter adapter;

    private ScheduleUpdateAction(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(HomeAdapter adapter) {
        return new ScheduleUpdateAction(adapter);
    }

    @Override
    public final void call(Object schedule) {
        adapter.setSchedule((Schedule) schedule);
    }
}
