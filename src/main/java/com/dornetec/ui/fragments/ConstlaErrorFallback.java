/*
 * Shared single-instance error fallback that turns any error in the constellation request into a
 * null Constla, so subscribers receive null instead of onError.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Constla;

import rx.functions.Func1;

final class ConstlaErrorFallback implements Func1<Throwable, Constla> {
    private static final ConstlaErrorFallback INSTANCE = new ConstlaErrorFallback();

    private ConstlaErrorFallback() {
    }

    public static Func1<Throwable, Constla> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Constla call(Throwable throwable) {
        return null;
    }
}
