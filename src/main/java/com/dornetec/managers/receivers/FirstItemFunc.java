/*
 * A single shared, stateless flatMap function that turns a list into a one-item Observable of its
 * first element. The list must be non-null and non-empty.
 */
package com.dornetec.managers.receivers;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class FirstItemFunc implements Func1 {

    private static final FirstItemFunc INSTANCE = new FirstItemFunc();
    private FirstItemFunc(){}

    public static Func1 getInstance(){
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        List list = (List)o;
        return Observable.just(list.get(0));
    }
}
