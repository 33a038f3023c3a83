/*
 * A single shared, stateless filter predicate that passes only non-null Constla items. It drops
 * the null that onErrorReturn emits when the request fails.
 */
package com.dornetec.managers.receivers;

import com.dornetec.models.pojo.Constla;

import rx.functions.Func1;

final class ConstlaNotNullFunc implements Func1 {
    private static final ConstlaNotNullFunc INSTANCE = new ConstlaNotNullFunc();
    private ConstlaNotNullFunc(){}

    public static Func1 getInstance(){
        return INSTANCE;
    }
    @Override
    public Object call(Object o) {
        Constla constla = (Constla)o;
        return constla != null;
    }
}
