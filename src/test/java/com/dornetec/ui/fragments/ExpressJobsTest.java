package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.models.db.action.ExpHistAction;
import com.dornetec.models.db.dao.ExpHist;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.ToolsDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Parcel tracking (tool 17): company and number in, the trace out, each query kept once in the history. */
@RunWith(RobolectricTestRunner.class)
public class ExpressJobsTest {
    /**
     * Rebuilt in each setUp, so no test sees another test's screen.
     */
    private ToolsDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        activity = Screens.tool(17);
    }

    private void pickCompany(int index) throws Exception {
        activity.findViewById(R.id.exp_inquiry_tv_company).performClick();
        ListView companies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id are both passed as index, and the settle lets the chosen company reach
        // the inquiry screen.
        companies.performItemClick(companies.getChildAt(index), index, index);
        Screens.settle();
    }

    private void query(String number) throws Exception {
        ((EditText) activity.findViewById(R.id.exp_inquiry_et_input)).setText(number);
        activity.findViewById(R.id.exp_inquiry_btn_ok).performClick();
        Screens.settle();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tools_detail_title)).getText().toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private RecyclerView awaitTrace() throws Exception {
        // The loading layout does not exist until the trace screen is inflated, so the null check
        // must come before the visibility check.
        Screens.await(() -> activity.findViewById(R.id.exp_detail_layout_loading) != null
                && activity.findViewById(R.id.exp_detail_layout_loading).getVisibility() == View.GONE);
        Screens.settle();
        return (RecyclerView) activity.findViewById(R.id.exp_detail_rv);
    }

    @Test
    public void parcelTraceIsShownKeptInHistoryAndReopened() throws Exception {
        assertEquals(View.GONE, activity.findViewById(R.id.exp_layout_hist).getVisibility());
        pickCompany(0);
        assertEquals("顺丰快递", ((TextView) activity.findViewById(R.id.exp_inquiry_tv_company)).getText().toString());
        query("123456789012");

        RecyclerView trace = awaitTrace();
        assertEquals("顺丰快递", title());
        assertEquals(5, trace.getAdapter().getItemCount());
        assertEquals("[重庆市] 已签收，签收人：本人", text(trace, 0, R.id.item_exp_detail_tv_info));
        assertEquals("2016-05-20 16:42:10", text(trace, 0, R.id.item_exp_detail_tv_time));

        // Back returns to the inquiry screen, where the history panel that was GONE at the start
        // now shows.
        activity.onBackPressed();
        Screens.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exp_layout_hist).getVisibility());
        RecyclerView history = (RecyclerView) activity.findViewById(R.id.exp_inquiry_rv);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("123456789012", text(history, 0, R.id.item_exp_hist_tv_num));
        assertEquals("顺丰快递", text(history, 0, R.id.item_exp_hist_tv_company));
        assertEquals("[重庆市] 已签收，签收人：本人", text(history, 0, R.id.item_exp_hist_info));

        // The history row queries the parcel again; it stays one row.
        StandInServer.clear();
        // Because the recorded requests were cleared first, request 0 is the one this row tap
        // sends; its URL carries the company id shunfeng for dialog index 0 and the stored number.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle();
        assertEquals(5, awaitTrace().getAdapter().getItemCount());
        assertTrue(StandInServer.requests().get(0), StandInServer.requests().get(0).endsWith("kuaidiGet?id=shunfeng&postid=123456789012"));
        // A second query of the same parcel still leaves one stored record, and its company index
        // stays 0.
        List<ExpHist> kept = new ExpHistAction(activity).getAll();
        assertEquals(1, kept.size());
        assertEquals(0, kept.get(0).getCompanyIndex().intValue());
    }

    @Test
    public void numberAndCompanyAreRequired() throws Exception {
        // An empty number is rejected before the missing company is checked, and neither case
        // sends a request.
        query("");
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        query("123456789012");
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInServer.requests().isEmpty());
    }

    @Test
    public void unknownParcelShowsNotFoundAndIsNotKept() throws Exception {
        pickCompany(1);
        query("123456789012");
        awaitTrace();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exp_detail_tv_not_found).getVisibility());
        assertTrue(new ExpHistAction(activity).getAll().isEmpty());
    }
}
