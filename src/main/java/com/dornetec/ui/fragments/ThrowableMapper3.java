/*
 * A single shared instance whose a method casts its argument to Throwable and returns
 * HomeFragment.mapGreetingError's result for it.
 */
package com.dornetec.ui.fragments;

final class ThrowableMapper3 implements rx.functions.Func1 {

    private static final ThrowableMapper3 instance = new ThrowableMapper3();

    private ThrowableMapper3() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object throwable) {
        return HomeFragment.mapGreetingError((Throwable)throwable);
    }

}
