/*
 * A single shared instance whose a method casts its argument to Throwable and returns
 * HomeFragment.access$5600's result for it.
 */
package com.dornetec.ui.fragments;

final class ThrowableMapper3 implements rx.c.d {

    private static final ThrowableMapper3 instance = new ThrowableMapper3();

    private ThrowableMapper3() { }

    public static rx.c.d getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object throwable) {
        return HomeFragment.access$5600((Throwable)throwable);
    }

}
