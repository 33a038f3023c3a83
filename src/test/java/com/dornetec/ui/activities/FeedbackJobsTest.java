/*
 * Drives the feedback screen end to end under Robolectric. Each test opens it from Settings, fills
 * the content and contact fields, then reads what StandInServer recorded under PATH and which
 * toast ShadowToast saw last. setUp has to run first: it prepares Screens, grants READ_PHONE_STATE
 * and gives the shadow TelephonyManager the device id that a successful post must carry as udid.
 * The tests share StandInServer's recorded posts and the latest toast, so each assertion reads
 * state produced by the click just before it.
 */
package com.dornetec.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.fragments.SettingsFragment;
import com.dornetec.ui.fragments.SettingsJobsTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback from Settings: typed content and contact posted with the device id to /feedbackAdd. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {
    /**
     * Path under which StandInServer records the feedback post; posts(PATH) is how each test
     * counts and reads submissions.
     */
    private static final String PATH = "/home/api/feedbackAdd";

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        // This grant, and the device id set on the next line, are what the first test expects to
        // get back as the post's udid field.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) Screens.context().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000017");
    }

    /**
     * Goes through Settings instead of building FeedbackActivity directly, so the helper also
     * proves that feedback_lay starts FeedbackActivity; the activity is then built from that same
     * started intent.
     */
    private static FeedbackActivity openFeedback() throws Exception {
        SettingsFragment settings = SettingsJobsTest.openSettings();
        settings.getView().findViewById(R.id.feedback_lay).performClick();
        Intent started = Screens.nextStarted(settings.getActivity());
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        // setup() followed by visible() runs the lifecycle through resume and attaches the window,
        // so clicks and enabled states behave as they do on a device.
        return Robolectric.buildActivity(FeedbackActivity.class, started).setup().visible().get();
    }

    /**
     * Sets both fields in turn; setText fires any text watchers, so the counter and the submit
     * button's enabled state react to this call.
     */
    private static void type(FeedbackActivity feedback, String content, String contact) {
        ((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText(content);
        ((EditText) feedback.findViewById(R.id.feedback_contact_edit)).setText(contact);
    }

    @Test
    public void feedbackPostsWhatWasTypedWithTheDeviceId() throws Exception {
        FeedbackActivity feedback = openFeedback();
        type(feedback, "天气页面很好用", "qq 10001");
        assertEquals("143", ((TextView) feedback.findViewById(R.id.input_text_num)).getText().toString());
        assertTrue(feedback.findViewById(R.id.submit_button).isEnabled());
        feedback.findViewById(R.id.submit_button).performClick();

        // The submission completes off the main thread, so the test polls until exactly one post
        // has arrived instead of asserting straight after the click.
        Screens.await(() -> StandInServer.posts(PATH).size() == 1);
        StandInServer.Post post = StandInServer.posts(PATH).get(0);
        assertEquals("天气页面很好用", post.field("content"));
        assertEquals("qq 10001", post.field("contact"));
        assertEquals("860000000000017", post.field("udid"));
        // settle lets the reply handling on the main thread run before the toast and the cleared
        // content field are checked.
        Screens.settle();
        assertEquals(feedback.getString(R.string.personal_feedback_commit_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) feedback.findViewById(R.id.feedback_content_edit)).getText().toString());
    }

    @Test
    public void emptyContentIsNotPosted() throws Exception {
        FeedbackActivity feedback = openFeedback();
        // Submit starts out disabled while the fields are empty, and content made only of spaces
        // and a newline keeps it disabled.
        assertFalse(feedback.findViewById(R.id.submit_button).isEnabled());
        type(feedback, " \n ", "");
        assertFalse(feedback.findViewById(R.id.submit_button).isEnabled());
        // A click that gets through anyway with nothing typed gets the code's message.
        type(feedback, "", "");
        // performClick calls the listener even on a disabled view, so this reaches the activity's
        // own empty-content check.
        feedback.findViewById(R.id.submit_button).performClick();
        Screens.settle();
        assertEquals(feedback.getString(R.string.personal_feedback_input_null), ShadowToast.getTextOfLatestToast());
        // An empty post list shows that the check stops the request itself, not just that it shows
        // a toast.
        assertTrue(StandInServer.posts(PATH).isEmpty());
    }

    @Test
    public void aFailedPostSaysItFailed() throws Exception {
        FeedbackActivity feedback = openFeedback();
        // With the server stopped the post must fail; the finally block restarts it as a proxy so
        // later tests find it running.
        StandInServer.stop();
        try {
            type(feedback, "无法提交", "");
            feedback.findViewById(R.id.submit_button).performClick();
            String failed = feedback.getString(R.string.personal_feedback_commit_failed);
            // Polled because the failure is reported asynchronously; the next assertion rules out
            // a success toast having been shown at any point.
            Screens.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowToast.showedToast(feedback.getString(R.string.personal_feedback_commit_succeed)));
        } finally {
            StandInServer.startAsProxy();
        }
    }
}
