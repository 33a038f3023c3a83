/*
 * Drives AlarmReceiver directly with push intents and checks, per content type, the one
 * notification it posts and the screen its tap opens. deliver sends the broadcast, push waits for
 * the notification and checks it is alone and auto-cancelling, tap reads the saved intent, and
 * open or openTool start the target activity and fetch its fragment. Saved preferences pick the
 * content, and requested searches the requests StandInServer lists.
 */
package com.dornetec.managers.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.common.prefs.PrefsHelper;
import com.dornetec.models.pojo.Movie;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.fragments.CalendarFragment;
import com.dornetec.ui.fragments.ConstlaFragment;
import com.dornetec.ui.fragments.MovieFragment;
import com.dornetec.ui.fragments.WeatherFragment;
import com.dornetec.ui.fragments.WebFragment;
import com.squareup.okhttp.ConnectionPool;

import java.net.ServerSocket;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the push broadcast of a card's alarm posts one notification built from its content, whose tap opens the card's screen. */
@RunWith(RobolectricTestRunner.class)
public class PushDeliveryJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) Screens.context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static PrefsHelper.Prefs prefs() {
        return PrefsHelper.getInstance(Screens.context()).getPreferences();
    }

    private static void deliver(int id) {
        // Calls onReceive with the push action and the id extra, as the alarm's broadcast would,
        // on the test thread.
        new AlarmReceiver().onReceive(Screens.context(), new Intent("com.dornetec.ACTION_PUSH").putExtra("com.dornetec.ID", id));
    }

    /** Delivers the push as the alarm does and returns the one notification it posts, dismissed on tap. */
    private static Notification push(int id) throws Exception {
        deliver(id);
        // The notification may be posted later, so the check is passed to Screens.await; exactly
        // one notification and only the auto-cancel flag are then required.
        Screens.await(() -> shadowOf(notifications()).getNotification(id) != null);
        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getNotification(id);
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags);
        return notification;
    }

    private static String title(Notification notification) {
        // String.valueOf turns a missing title into "null", so the assertion fails instead of
        // throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The intent a tap on the notification starts. */
    private static Intent tap(Notification notification) {
        // Robolectric keeps the intent the PendingIntent was made from.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Opens the screen the tap starts and returns the fragment it shows. */
    private static Fragment open(Intent intent, Class<? extends FragmentActivity> screen, int container) throws Exception {
        // Checks the tap targets this activity, runs it through setup and lets Screens.settle
        // finish pending work before reading the fragment in the container.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.settle();
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static Fragment openTool(Notification notification, int id) throws Exception {
        // The tap must carry the same id the push was delivered with.
        assertEquals(id, tap(notification).getIntExtra("com.dornetec.ID", -1));
        return open(tap(notification), ToolsDetailActivity.class, R.id.tools_detail_container);
    }

    private static boolean requested(String path, String query) {
        for (String request : StandInServer.requests()) {
            // A request counts only when it holds both the path and the query text.
            if (request.contains(path) && request.contains(query)) {
                return true;
            }
        }
        return false;
    }

    private static String url(Fragment web) {
        Bundle args = web.getArguments();
        return args.getString("com.dornetec.URL");
    }

    @Test
    public void weatherPushShowsTheSavedDistrictsCurrentWeather() throws Exception {
        // The saved district id must show in the weather request query, and the saved city becomes
        // the title.
        prefs().put("weather_id", 1814906L);
        prefs().put("weather_loc_city", "重庆");
        Notification notification = push(1);
        assertEquals("重庆", title(notification));
        // Any text, a space, then whole degrees, possibly negative, e.g. "... -3°".
        assertTrue(text(notification), text(notification).matches(".+ -?\\d+°"));
        assertTrue(requested("/data/2.5/weather?", "id=1814906"));
        assertTrue(openTool(notification, 1) instanceof WeatherFragment);
    }

    @Test
    public void almanacPushShowsTodaysDoAndAvoid() throws Exception {
        Notification notification = push(2);
        Calendar today = Calendar.getInstance();
        // Year, month and day without zero padding, then two spaces and the weekday word.
        String date = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + "." + today.get(Calendar.DAY_OF_MONTH) + "  星期";
        assertTrue(title(notification), title(notification).startsWith(date));
        // Two lines, the do list then the avoid list, each non-empty.
        assertTrue(text(notification), text(notification).matches("宜：.+\n忌：.+"));
        assertTrue(openTool(notification, 2) instanceof CalendarFragment);
    }

    @Test
    public void foodPushShowsANearbyDishAndOpensItsPage() throws Exception {
        // Reads the saved push city; title, offer text and page URL come back from the server's
        // data.
        prefs().put("push_loc_city", "重庆");
        Notification notification = push(24);
        assertEquals("老街火锅", title(notification));
        assertEquals("[解放碑]经典牛油锅底双人套餐", text(notification));
        Fragment page = openTool(notification, 24);
        assertTrue(page instanceof WebFragment);
        assertEquals("http://api.example/pages/food-1.html", url(page));
    }

    @Test
    public void moviePushShowsAShowingMovieAndOpensItsTickets() throws Exception {
        Notification notification = push(28);
        Intent tap = tap(notification);
        // The tap carries index 35 and the Movie; the title joins its name, score and the score
        // unit.
        assertEquals(35, tap.getIntExtra("com.dornetec.INDEX", 0));
        Movie movie = tap.getParcelableExtra("com.dornetec.PARCELABLE");
        assertNotNull(movie.getName());
        assertEquals(movie.getName() + " " + movie.getScore() + "分", title(notification));
        assertEquals(movie.getSummary(), text(notification));
        assertTrue(open(tap, CommonActivity.class, R.id.common_container) instanceof MovieFragment);
    }

    @Test
    public void newsPushShowsThePictureNewsAndOpensIt() throws Exception {
        // Only the text is checked, not the title.
        Notification notification = push(34);
        assertEquals("长江索道迎来今年第一百万名游客", text(notification));
        Fragment page = openTool(notification, 34);
        assertTrue(page instanceof WebFragment);
        assertEquals("http://api.example/pages/news-1.html", url(page));
    }

    @Test
    public void horoscopePushShowsTodaysFortuneOfTheSavedSign() throws Exception {
        // Saved sign index 4 leads to a request for Leo today, with that sign's name as the title.
        prefs().putInt("constellation", 4);
        Notification notification = push(38);
        assertEquals("狮子座", title(notification));
        assertTrue(requested("/constellationGet?", "name_en=Leo&type=today"));
        assertTrue(text(notification).length() > 0);
        assertTrue(openTool(notification, 38) instanceof ConstlaFragment);
    }

    @Test
    public void aFailedRequestPostsNoNotification() throws Exception {
        // A district the weather service does not know.
        prefs().put("weather_id", 42L);
        prefs().put("weather_loc_city", "重庆");
        prefs().put("push_loc_city", "重庆");
        // The weather push reaches the server with the unknown id; waiting for that request and
        // settling lets it finish before the network goes away.
        deliver(1);
        Screens.await(() -> requested("/data/2.5/weather?", "id=42"));
        Screens.settle();
        // No network at all: nothing listens where requests go, and no connection is kept open.
        ServerSocket closed = new ServerSocket(0);
        // A free port is taken and released, so http.proxyPort points at a port nothing listens on
        // and connections there are refused.
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        closed.close();
        // Dropping pooled connections keeps a request from reusing one opened earlier.
        ConnectionPool.getDefault().evictAll();
        try {
            for (int id : new int[] {24, 28, 34, 38}) {
                deliver(id);
            }
            Screens.settle();
            Screens.settle();
        } finally {
            // The finally restores the server as proxy, so the network returns even when a
            // delivery throws.
            StandInServer.startAsProxy();
        }
        // Neither the unknown district nor the refused requests may post a notification.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aRepeatedPushOpensItsNewContent() throws Exception {
        prefs().put("push_loc_city", "重庆");
        Notification first = push(24);
        prefs().put("push_loc_city", "北京");
        deliver(24);
        // Changing the push city between deliveries changes the content; the test waits until id
        // 24 holds a different notification object, then checks the new title and the URL extra of
        // its tap.
        Screens.await(() -> shadowOf(notifications()).getNotification(24) != first);
        Notification second = shadowOf(notifications()).getNotification(24);
        assertEquals("胡同烤鸭", title(second));
        assertEquals("http://api.example/pages/food-6.html", tap(second).getStringExtra("com.dornetec.URL"));
    }

    @Test
    public void aPushForADeletedScheduleShowsNothing() throws Exception {
        // Per the test's name, id 107 belongs to a deleted schedule; after settling no
        // notification may exist.
        deliver(100 + 7);
        Screens.settle();
        assertEquals(0, shadowOf(notifications()).size());
    }
}
