/*
 * A single shared instance whose call method casts its argument to Greeting and returns whatever
 * HomeFragment.greetingText gives back for it.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Greeting;

final class GreetingMapper implements rx.functions.Func1 {

    private static final GreetingMapper instance = new GreetingMapper();

    private GreetingMapper() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object greeting) {
        return HomeFragment.greetingText((Greeting)greeting);
    }

}
