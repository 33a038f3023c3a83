package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.models.db.action.ExRateAction;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.ToolsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exchange rates (tool 6): seeded from exrate.json, refreshed from /currencyGet at most once a day, amounts in every currency. */
@RunWith(RobolectricTestRunner.class)
public class ExRateJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    /**
     * Counts by substring, so each recorded request whose text holds /currencyGet counts once; the
     * second test compares this with 0, 1 and 2 across its visits.
     */
    private static int currencyRequests() {
        int n = 0;
        for (String request : StandInServer.requests()) {
            if (request.contains("/currencyGet")) {
                n++;
            }
        }
        return n;
    }

    private static String shown(ToolsDetailActivity activity, int position) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.ex_rate_rv);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so callers
        // only pass the low positions 0 to 2.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.item_ex_rate_tv_currency)).getText() + " "
                + ((TextView) row.findViewById(R.id.item_ex_rate_et_result)).getText();
    }

    @Test
    public void tappedCurrencyTakesAnAmountShownInEveryCurrency() throws Exception {
        ToolsDetailActivity activity = Screens.tool(6);
        Screens.settle();
        // The 18 stored rates come from the seeded asset, before any fetch.
        assertEquals(18, new ExRateAction(activity).getAllExRate().size());
        assertEquals("CNY 1.00000", shown(activity, 0));
        View panel = activity.findViewById(R.id.ex_rate_layout_input);
        assertEquals(View.GONE, panel.getVisibility());

        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.ex_rate_rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        EditText input = (EditText) activity.findViewById(R.id.ex_rate_et_input);
        assertEquals("输入美元金额", input.getHint().toString());
        input.setText("100");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.settle();
        assertEquals(View.GONE, panel.getVisibility());
        // Amounts pass through CNY: 100 USD at rate 6.5 gives CNY 650.00000, and 650 / 7.3 gives
        // EUR 89.04110 to five places.
        assertEquals("CNY 650.00000", shown(activity, 0));
        assertEquals("USD 100.00000", shown(activity, 1));
        assertEquals("EUR 89.04110", shown(activity, 2));
    }

    @Test
    public void ratesAreRefreshedAtMostOnceADay() throws Exception {
        // first use: seeded from the asset, nothing fetched
        Screens.tool(6);
        Screens.settle();
        assertEquals(0, currencyRequests());

        // next visit: never updated, so fetched; the list and the table take the new rates
        final ToolsDetailActivity second = Screens.tool(6);
        // Waits until the fetched USD rate of 6.56 replaces the seeded one; row 0 still shows 1
        // CNY, so USD reads 1 / 6.56 = 0.15244.
        Screens.await(() -> new ExRateAction(second).getExRate("USD").getRate() == 6.56f);
        Screens.settle();
        assertEquals(1, currencyRequests());
        assertEquals("USD 0.15244", shown(second, 1));

        // again the same day: not fetched
        Screens.tool(6);
        Screens.settle();
        assertEquals(1, currencyRequests());

        // a day after the last update: fetched again
        PreferenceManager.getDefaultSharedPreferences(Screens.context()).edit()
                .putLong("cur_last_update", System.currentTimeMillis() - 86400000L - 60000L).commit();
        // cur_last_update was set to one day (86,400,000 ms) plus one minute ago, which passes the
        // once-a-day limit; the wait also needs the stored time rewritten within the last minute,
        // which shows the fetch completed.
        Screens.tool(6);
        Screens.await(() -> currencyRequests() == 2 && System.currentTimeMillis()
                - PreferenceManager.getDefaultSharedPreferences(Screens.context()).getLong("cur_last_update", 0) < 60000L);
    }
}
