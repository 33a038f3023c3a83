/*
 * Checks that web tools open in ToolsDetailActivity with their stored name as the title and a web
 * address in the WebView. setUp builds MainActivity and waits until ToolDataAction returns some
 * tools, since the expected names come from that table. open builds the detail screen with the ID
 * extra and an optional URL extra, and address reads the last URL the WebView shadow recorded. The
 * tests cover every id in WEB_TOOLS, which ids honour a passed URL, and the four navigation
 * buttons.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.MainActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Web tools: their ids open WebFragment with the tool's title and address, with its navigation buttons. */
@RunWith(RobolectricTestRunner.class)
public class WebToolsJobsTest {
    /**
     * 25 tool ids that each must open as a web page.
     */
    private static final int[] WEB_TOOLS = {10, 12, 13, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 36, 37, 39, 40, 41};

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        // MainActivity loads tools.json into the main database.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.await(() -> new ToolDataAction(Screens.context()).getAll().size() > 0);
    }

    private static ToolsDetailActivity open(int id, String url) {
        // The URL extra is added only for a non-null url, so an empty string is still passed
        // through.
        Intent intent = new Intent(Screens.context(), ToolsDetailActivity.class).putExtra("com.dornetec.ID", id);
        if (url != null) {
            intent.putExtra("com.dornetec.URL", url);
        }
        return Robolectric.buildActivity(ToolsDetailActivity.class, intent).setup().visible().get();
    }

    private static String title(ToolsDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.tools_detail_title)).getText().toString();
    }

    private static String address(ToolsDetailActivity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** A tap, then the frame after it (ButterKnife's click handlers take one tap a frame). */
    private static void click(View view) {
        view.performClick();
        // idle runs every task already queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachWebToolOpensItsPageUnderItsName() {
        ToolDataAction tools = new ToolDataAction(Screens.context());
        for (int id : WEB_TOOLS) {
            ToolsDetailActivity screen = open(id, null);
            assertEquals("tool " + id, tools.getTool(id).getName(), title(screen));
            // The address must be http or https, then a host of lower-case letters, digits and
            // dots ending in .com, .cn or .me, then a word boundary.
            assertTrue("tool " + id + ": " + address(screen), address(screen).matches("https?://[a-z0-9.]+\\.(com|cn|me)\\b.*"));
        }
        assertEquals("http://map.qq.com", address(open(10, null)));
    }

    @Test
    public void anAddressFromTheHomeCardsOverridesOnlyFoodMoviesNewsAndSites() {
        for (int id : new int[]{24, 28, 34, 41}) {
            // Only ids 24, 28, 34 and 41 load the passed address. Tool 10 keeps its own, and an
            // empty string for 34 falls back to that tool's own page.
            assertEquals("http://api.example/pages/x.html", address(open(id, "http://api.example/pages/x.html")));
        }
        assertEquals("http://map.qq.com", address(open(10, "http://api.example/pages/x.html")));
        assertEquals("http://news.163.com/mobile/", address(open(34, "")));
    }

    @Test
    public void backwardForwardRefreshAndCloseButtons() {
        ToolsDetailActivity screen = open(10, null);
        WebView web = (WebView) screen.findViewById(R.id.webview);
        // The user followed a link from the first page.
        shadowOf(web).pushEntryToHistory("http://map.qq.com");
        shadowOf(web).pushEntryToHistory("http://map.qq.com/nav");

        click(screen.findViewById(R.id.web_ib_backward));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        click(screen.findViewById(R.id.web_ib_forward));
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
        click(screen.findViewById(R.id.web_ib_refresh));
        // Refresh reloads the second history entry, and close must finish the screen.
        assertEquals("http://map.qq.com/nav", shadowOf(web).getLastLoadedUrl());
        // A refresh fetches the page anew instead of any cached copy.
        assertEquals(android.webkit.WebSettings.LOAD_DEFAULT, web.getSettings().getCacheMode());
        click(screen.findViewById(R.id.web_ib_close));
        assertTrue(screen.isFinishing());
    }
}
