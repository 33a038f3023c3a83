/*
 * Robolectric tests that open a lookup tool by number, type into its input field, trigger the
 * search and then check the toast, the rows of the result list and the requests logged by
 * StandInServer. The three tools (15, 11 and 16) share the same view ids for the field, the button
 * and the list, so one set of helpers serves all of them. Every helper reads the activity that
 * open stored, so each test calls open first.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.ToolsDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ID-card, phone-number and postcode lookups (tools 15, 11, 16) and the input rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    /**
     * Set by open; search, rows and title all read it.
     */
    private ToolsDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the empty-request checks below read StandInServer.requests() as
        // counting only what that test caused.
        Screens.prepare();
    }

    private void open(int tool) {
        activity = Screens.tool(tool);
    }

    /** Types the input and presses the button; waits for the answer when one is expected. */
    private void search(String input) throws Exception {
        ((EditText) activity.findViewById(R.id.id_card_et)).setText(input);
        activity.findViewById(R.id.id_card_btn).performClick();
        // The wait ends once the button is enabled. When the input is refused and no request
        // starts, that condition holds at once and the wait does not block.
        Screens.await(() -> activity.findViewById(R.id.id_card_btn).isEnabled());
    }

    private List<String> rows() {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.id_card_lv)).getAdapter();
        List<String> rows = new ArrayList<>();
        // The adapter null check makes a list that has no adapter yet count as no rows instead of
        // failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each row is compared through its item's string form, so the adapter items must turn
            // into the text shown on screen.
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tools_detail_title)).getText().toString();
    }

    private static String toast() {
        // Only the latest toast is read, so the loops check it after every input in turn.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void idCardShowsSexBirthdayAndAddress() throws Exception {
        open(15);
        search("500103199003078510");
        assertEquals("身份证查询", title());
        assertEquals(Arrays.asList("性别：男", "出生日期：1990年03月07日", "发证地：重庆市渝中区"), rows());
    }

    @Test
    public void idCardRefusedByPatternOrByTheAnswer() throws Exception {
        open(15);
        for (String wrong : new String[]{"", "50010319900307851x"}) {
            search(wrong);
            assertEquals("身份证号码格式不正确", toast());
        }
        assertTrue(StandInServer.requests().toString(), StandInServer.requests().isEmpty());

        // Pattern-valid but with a wrong check digit: the answer's message is shown, the list stays empty.
        search("500103199003078511");
        assertEquals("身份证号码校验位错误", toast());
        assertTrue(rows().isEmpty());

        // An old 15-digit number of a woman.
        search("500103851224002");
        assertEquals(Arrays.asList("性别：女", "出生日期：1985年12月24日", "发证地：重庆市渝中区"), rows());
    }

    @Test
    public void phoneNumberShowsCarrierAndPlaceFromTheKeyboardAction() throws Exception {
        open(11);
        EditText input = (EditText) activity.findViewById(R.id.id_card_et);
        input.setText("13802801234");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard action does not go through search, which would wait on the button, so this
        // waits for rows to appear.
        Screens.await(() -> !rows().isEmpty());
        assertEquals("手机归属地", title());
        assertEquals(Arrays.asList("运营商：移动", "归属地：四川 成都"), rows());

        // Province and city alike: the name once.
        search("18623001234");
        assertEquals(Arrays.asList("运营商：联通", "归属地：重庆"), rows());
    }

    @Test
    public void phoneNumberRefusedOrNotFound() throws Exception {
        open(11);
        for (String wrong : new String[]{"", "1380238123a"}) {
            search(wrong);
            assertEquals("手机号码格式不正确", toast());
        }
        assertTrue(StandInServer.requests().isEmpty());

        // Eleven digits pass the app's rule; for a number whose segment it does not know the service's message shows.
        search("19900001111");
        assertEquals("未找到该号码的归属地", toast());
        // Exactly one request: the two refused inputs above sent none, and only this number
        // reached the service.
        assertEquals(1, StandInServer.requests().size());
    }

    @Test
    public void postcodeListsPlacesAndCodes() throws Exception {
        open(16);
        search("渝中");
        assertEquals("邮编查询", title());
        assertEquals(Arrays.asList("地区：重庆市渝中区", "邮编：400010"), rows());
    }

    @Test
    public void postcodeEmptyInputAndNoMatch() throws Exception {
        open(16);
        // Empty input is refused locally, so no request is logged.
        search("");
        assertEquals("请输入正确的地名或邮编", toast());
        assertTrue(StandInServer.requests().isEmpty());

        // A place with no match reaches the service; its message is shown as a toast and the list
        // stays empty.
        search("火星");
        assertEquals("没有查到相关邮编", toast());
        assertTrue(rows().isEmpty());
    }
}
