package com.dornetec.ui.fragments;

import java.util.List;

/**
 * Stateless mapping function shared through one INSTANCE: it casts its input to List and returns
 * what HomeFragment.firstScheduleOnResume produces for it.
 */
final class HomeResumeListMapper implements rx.functions.Func1 {

    private static final HomeResumeListMapper INSTANCE = new HomeResumeListMapper();

    private HomeResumeListMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        return HomeFragment.firstScheduleOnResume((List) o);
    }
}
