/*
 * A single shared instance whose call method casts its argument to Throwable and returns
 * HomeFragment.mapGreetingError's result for it.
 */
package com.dornetec.ui.fragments;

final class HomeGreetingErrorMapper implements rx.functions.Func1 {

    private static final HomeGreetingErrorMapper instance = new HomeGreetingErrorMapper();

    private HomeGreetingErrorMapper() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object throwable) {
        return HomeFragment.mapGreetingError((Throwable)throwable);
    }

}
