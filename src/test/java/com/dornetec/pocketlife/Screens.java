package com.dornetec.pocketlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.util.AppUtils;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test host helpers: the stand-in server, the data MainActivity prepares, opening screens as the app opens them. */
public final class Screens {
    private static final Map<Activity, ActivityController<?>> shown = new WeakHashMap<>();

    private Screens() {
    }

    /** Creates and shows an activity, kept so that returnTo can bring it back. */
    public static <T extends Activity> T show(ActivityController<T> controller) {
        T activity = controller.setup().visible().get();
        shown.put(activity, controller);
        return activity;
    }

    /** The user is back on this activity after the one it started closed: it stops, then restarts. */
    public static void returnTo(Activity activity) {
        shown.get(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stand-in server as the proxy, and external.db copied as MainActivity does on a first run. */
    public static void prepare() throws Exception {
        ready();
        StandInServer.startAsProxy();
        StandInServer.clear();
        AppUtils.copyDatabaseFromAssets(context(), "external.db");
    }

    /** A tool screen as the Tools grid and the home cards open it. */
    public static ToolsDetailActivity tool(int id) {
        Intent intent = new Intent(context(), ToolsDetailActivity.class).putExtra("com.dornetec.ID", id);
        return Robolectric.buildActivity(ToolsDetailActivity.class, intent).setup().visible().get();
    }

    /** A CommonActivity screen by its index, with the extras its sender adds. */
    public static CommonActivity common(int index, Intent extras) {
        Intent intent = new Intent(context(), CommonActivity.class).putExtra("com.dornetec.INDEX", index);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return show(Robolectric.buildActivity(CommonActivity.class, intent));
    }

    /** Runs the main looper, letting background work (network, database threads) finish, until the condition holds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** Lets pending main-thread and short background work run. */
    public static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's click debouncing waits for a frame between two taps; Robolectric drops the main
     * looper's queue after each test, so a test that tapped last can leave it shut: this opens it again.
     */
    public static void ready() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap as a user makes it, with the frame after it that the next tap waits for. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity this one started next, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
