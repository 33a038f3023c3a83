/*
 * Robolectric test of the horoscope tool, tool 38. It picks a sign from the list, reads today's
 * fortune, switches period and sign from the title popups, and reopens the tool to see the sign
 * kept. answer() requests the same endpoint the screen uses, so expected texts and star counts
 * come from the same response. awaitFortune() waits for each load, and pickFromTitle() lays out a
 * popup list by hand so one of its rows can be clicked.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dornetec.models.pojo.Constla;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Horoscope (tool 38): a sign is picked once and kept, a period is picked from the title; the fortune and its stars show. */
@RunWith(RobolectricTestRunner.class)
public class ConstlaJobsTest {
    private ToolsDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    /** The answer the stand-in gives for a sign and period, as the test's own reference. */
    private static Constla answer(String sign, String type) throws Exception {
        // Issues the same query the screen issues and parses it with Gson, so the expected values
        // follow whatever StandInServer returns.
        URL url = new URL("http://api.example/home/api/constellationGet?name_en=" + sign + "&type=" + type);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Constla.class);
        }
    }

    private RecyclerView awaitFortune() throws Exception {
        // The loading layout going to GONE marks a finished fetch; settling then lets the list
        // bind its rows.
        Screens.await(() -> activity.findViewById(R.id.constla_layout_loading).getVisibility() == View.GONE);
        Screens.settle();
        return (RecyclerView) activity.findViewById(R.id.constla_rv);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Full stars plus one half star for any fraction. */
    private static int stars(View row, int id) {
        // The count equals the ceiling of the score, so a score of 3.5 gives 4 children and 4 also
        // gives 4.
        return ((LinearLayout) row.findViewById(id)).getChildCount();
    }

    private void pickFromTitle(int anchor, int index) throws Exception {
        activity.findViewById(anchor).performClick();
        PopupWindow sheet = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView items = (RecyclerView) sheet.getContentView();
        // Nothing lays out the popup's content here, so it is measured 1080 wide and up to 4000
        // high and laid out by hand so its rows get view holders.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        row(items, index).performClick();
        // Picking an item dismisses the sheet.
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void signIsPickedKeptAndItsFortuneShownPerPeriod() throws Exception {
        activity = Screens.tool(38);
        Screens.settle();
        assertEquals("选择星座", ((TextView) activity.findViewById(R.id.tools_detail_title)).getText().toString());
        RecyclerView signs = (RecyclerView) activity.findViewById(R.id.constla_list_rv);
        // Twelve signs are listed; position 4 opens the sign requested as Leo.
        assertEquals(12, signs.getAdapter().getItemCount());
        row(signs, 4).performClick();
        Screens.settle();

        RecyclerView fortune = awaitFortune();
        assertEquals("狮子座", text(activity.getWindow().getDecorView(), R.id.constla_title_tv_name));
        assertEquals("今日运势", text(activity.getWindow().getDecorView(), R.id.constla_title_tv_date));
        Constla today = answer("Leo", "today");
        // Today's view has 9 rows; star rows are compared with the rounded-up scores and text rows
        // with the answer's fields.
        assertEquals(9, fortune.getAdapter().getItemCount());
        assertEquals("综合运势", text(row(fortune, 0), R.id.item_constla_tv_fortune));
        assertEquals((int) Math.ceil(today.getAllStar()), stars(row(fortune, 0), R.id.item_constla_star_bar));
        assertEquals("爱情运势", text(row(fortune, 2), R.id.item_constla_tv_fortune));
        assertEquals((int) Math.ceil(today.getLoveStar()), stars(row(fortune, 2), R.id.item_constla_star_bar));
        assertEquals(today.getFriend(), text(row(fortune, 1), R.id.item_constla_text_tv_value));
        assertEquals(today.getHealthStar(), text(row(fortune, 7), R.id.item_constla_text_tv_value));

        // A period from the title: the week's four texts.
        pickFromTitle(R.id.constla_title_tv_date, 2);
        fortune = awaitFortune();
        assertEquals("本周运势", text(activity.getWindow().getDecorView(), R.id.constla_title_tv_date));
        Constla week = answer("Leo", "week");
        // The week view has 4 description rows, and row 1 carries the career text.
        assertEquals(4, fortune.getAdapter().getItemCount());
        assertEquals("工作", text(row(fortune, 1), R.id.item_constla_desc_tv_title));
        assertEquals(week.getCareer(), text(row(fortune, 1), R.id.item_constla_desc_tv_content));

        // Another sign from the title is kept too: the tool opens on it next time.
        pickFromTitle(R.id.constla_title_tv_name, 0);
        awaitFortune();
        // The last request keeps the week period while switching to Aries, so changing sign reuses
        // the current period.
        assertTrue(StandInServer.requests().toString(), StandInServer.requests().get(StandInServer.requests().size() - 1)
                .endsWith("constellationGet?name_en=Aries&type=week"));
        // Reopening the tool skips the sign list and opens on the sign that was kept.
        activity = Screens.tool(38);
        awaitFortune();
        assertEquals("白羊座", text(activity.getWindow().getDecorView(), R.id.constla_title_tv_name));
    }
}
