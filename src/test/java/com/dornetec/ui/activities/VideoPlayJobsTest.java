/*
 * Opens tool 35 through Screens.tool, follows the started intent to VideoPlayActivity and checks
 * that its WebView loaded VIDEO_URL. Full screen is driven by calling the WebChromeClient the
 * activity installed, as a page would. onShowCustomView must move the given view into
 * video_layout_full, hide the web view and the bottom bar, force landscape and set
 * FLAG_FULLSCREEN. onHideCustomView must undo each of these and fire the callback, and close then
 * finishes the player.
 */
package com.dornetec.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tool 35 starts the video player, whose web video enters and leaves full screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayJobsTest {

    @Test
    public void videoToolOpensThePlayerWhoseVideoGoesFullScreenAndBack() throws Exception {
        Screens.prepare();
        ToolsDetailActivity tool = Screens.tool(35);
        // The tool screen finishes itself once it has started the player.
        assertTrue(tool.isFinishing());
        Intent started = Screens.nextStarted(tool);
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, started).setup().visible().get();
        WebView web = (WebView) player.findViewById(R.id.video_webview);
        assertEquals(VideoPlayActivity.VIDEO_URL, shadowOf(web).getLastLoadedUrl());

        // The page asks for full screen with its video view, then leaves it.
        View video = new View(player);
        // One-element array the lambda can write to, since a lambda can capture only effectively
        // final locals; it records whether the callback ran.
        boolean[] hidden = new boolean[1];
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The lambda serves as the CustomViewCallback; onHideCustomView is expected to call it,
        // which hidden[0] shows.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        FrameLayout full = (FrameLayout) player.findViewById(R.id.video_layout_full);
        assertEquals(video, full.getChildAt(0));
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.video_layout_bottom).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // Full screen is one bit in the window flags, so it is tested by masking the flags rather
        // than comparing them for equality.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        chrome.onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(0, full.getChildCount());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_layout_bottom).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        // A zero masked value means the flag was cleared on leaving full screen.
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        player.findViewById(R.id.video_ib_close).performClick();
        assertTrue(player.isFinishing());
    }
}
