package com.dornetec.pocketlife;

import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host fix: AppCompat 23 builds Resources without a class loader, so the framework inflates
 * drawables named by class (e.g. the progress spinner) through the JVM's loader, which cannot see
 * Robolectric's Android classes. This loads them through the sandbox's loader, as a device would.
 */
@Implements(className = "android.graphics.drawable.DrawableInflater")
public class ShadowDrawableInflater {

    @Implementation
    protected Drawable inflateFromClass(String name) {
        try {
            return Class.forName(name, true, Drawable.class.getClassLoader()).asSubclass(Drawable.class).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + name, e);
        }
    }
}
