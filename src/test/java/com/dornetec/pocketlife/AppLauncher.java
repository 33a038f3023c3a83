package com.dornetec.pocketlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.GuideActivity;
import com.dornetec.ui.activities.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, which hosts it here: starts the stand-in server, launches the
 * launcher activity, lets its timers run, starts what the app starts (as the system would), taps
 * through the first-run guide, then prints the screen it lands on and writes its picture to
 * target/screen.png. Not a test: surefire's default name patterns skip it; run it with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StandInServer.startAsProxy();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        System.out.println("started " + activity.getClass().getSimpleName());
        Intent next;
        while ((next = awaitNextActivity(activity)) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().visible().get();
            System.out.println("started " + type.getSimpleName());
        }
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    /** Runs the main looper and background work until the activity starts another, or nothing more happens. */
    private static Intent awaitNextActivity(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean guideTapped = false;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                Class<?> type = Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(type.asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
                System.out.println("started service " + type.getSimpleName());
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            if (activity instanceof GuideActivity && !guideTapped && i > 10) {
                // the user looks at the guide, then taps its skip button
                activity.findViewById(R.id.skip_image).performClick();
                guideTapped = true;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 && v.getId() >>> 24 != 0 ? " #" + safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
