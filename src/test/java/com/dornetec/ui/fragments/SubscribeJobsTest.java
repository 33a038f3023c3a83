/*
 * Checks the home subscription screen reached from Settings. Its rows list the card tools in a
 * fixed order, all ticked at first, and toggling a row changes the tool's stored subscription and
 * the cards on Home. MainActivity stays alive for the whole test, while the subscription screen is
 * built separately from the intent it started. frames advances the main looper so posted work and
 * the next tap can run.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings → home subscriptions: each tool that can be a home card with its state; a change shows on Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SubscribeJobsTest {

    /**
     * idleFor moves the main looper's clock forward 100 ms and runs every task due by then.
     */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A tap, then the frame after it (ButterKnife's click handlers take one tap a frame). */
    private static void click(View view) {
        view.performClick();
        frames();
    }

    /**
     * Returns the home adapter's item ids in order; the test matches them against tool ids, such
     * as 24 for the food card.
     */
    private static List<Long> homeCards(MainActivity main) {
        frames();
        RecyclerView home = (RecyclerView) main.findViewById(R.id.home_rv);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            ids.add(home.getAdapter().getItemId(i));
        }
        return ids;
    }

    @Test
    public void subscriptionsListTheCardToolsAndAChangeShowsOnHome() throws Exception {
        Screens.prepare();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.await(() -> main.findViewById(R.id.main_layout_loading).getVisibility() == View.GONE);
        assertTrue(homeCards(main).contains(24L));
        click(main.findViewById(R.id.main_layout_setting));
        click(main.findViewById(R.id.subscription_lay));
        Intent opened = Screens.nextStarted(main);
        // The started intent must carry INDEX 2, and CommonActivity is then built from that same
        // intent.
        assertEquals(2, opened.getIntExtra("com.dornetec.INDEX", -1));

        CommonActivity subscriptions = Robolectric.buildActivity(CommonActivity.class, opened).setup().visible().get();
        frames();
        RecyclerView list = (RecyclerView) subscriptions.findViewById(R.id.subscribe_rv);
        List<String> names = new ArrayList<>();
        // Reading rows by child index needs every row laid out, which the tall w360dp-h2000dp
        // screen provides.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.item_subscribe_tv_name)).getText().toString());
            assertTrue(((CheckBox) row.findViewById(R.id.item_subscribe_cb)).isChecked());
        }
        assertEquals("[天气, 万年历, 美食推荐, 热门电影, 头条新闻, 星座运势, 常用网站]", names.toString());

        // 美食推荐 sits at index 2 in the order asserted above, which is why the test later addresses
        // it as getChildAt(2).
        View food = list.getChildAt(names.indexOf("美食推荐"));
        click(food);
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.item_subscribe_cb)).isChecked());
        // Unticking must also be stored, so tool 24 reads back as unsubscribed from the database.
        assertFalse(new ToolDataAction(Screens.context()).getTool(24).getSub());

        click(main.findViewById(R.id.main_layout_home));
        assertFalse(homeCards(main).contains(24L));

        click(list.getChildAt(2));
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.item_subscribe_cb)).isChecked());
        // Leaves Home and comes back to it before reading the cards again; the ticked tool must be
        // back among them.
        click(main.findViewById(R.id.main_layout_setting));
        click(main.findViewById(R.id.main_layout_home));
        assertTrue(homeCards(main).contains(24L));
    }
}
