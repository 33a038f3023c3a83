/*
 * Static helper, not instantiable, that shows a string resource as a short toast.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of string resources.
 */
public final class MyToast {

    private MyToast() {
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
