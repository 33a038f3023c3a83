/*
 * A single shared, stateless filter predicate that keeps any non-null list, empty ones included.
 * It drops the null emitted when a request fails.
 */
package com.dornetec.managers.receivers;

import java.util.List;

import rx.functions.Func1;

final class ListNotNullFunc implements Func1 {

    private static final ListNotNullFunc INSTANCE = new ListNotNullFunc();
    private ListNotNullFunc(){}

    public static Func1 getInstance(){
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        List list = (List)o;
        return list != null;
    }
}
