/*
 * Parses a Movie from JSON with Gson and opens CommonActivity 35 with it as a parcelable extra.
 * The test then waits until loading is done and the poster is set, and checks the header, the star
 * bar, the header background and the request sent with the default place's coordinates. Finally it
 * checks the cinema list and how the area filter popup narrows it.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dornetec.models.pojo.Movie;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.CommonActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Movie detail (CommonActivity 35 with a Movie): header, blurred poster, nearby cinemas, the area filter. */
@RunWith(RobolectricTestRunner.class)
public class MovieJobsTest {
    /**
     * The header assertions read these fields back: the name, the summary, the score 8.6 and the
     * duration.
     */
    private static final String MOVIE = "{\"ids\": \"m1001\", \"name\": \"山城往事\", \"score\": 8.6, \"summary\": \"一个普通家庭在山城三十年的悲欢离合。\","
            + " \"image\": \"http://api.example/images/movie-m1001.png\", \"type\": \"剧情/家庭\", \"duration\": \"128分钟\", \"date\": \"2016-05-13\"}";

    private CommonActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measuring and laying out at 1080 wide and up to 4000 tall makes the list bind a holder for
     * each row. Without that, findViewHolderForAdapterPosition returns null for rows it has not
     * bound. Each entry is the name, the distance and the number of items in that row's inner
     * list.
     */
    private List<String> cinemas() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.movie_rv_ticket);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.item_ticket_tv_name)).getText()
                    + " " + ((TextView) row.findViewById(R.id.item_ticket_tv_distance)).getText()
                    + " " + ((RecyclerView) row.findViewById(R.id.item_ticket_rv_detail)).getAdapter().getItemCount());
        }
        return names;
    }

    @Test
    public void movieDetailWithPosterAndNearbyCinemasFilteredByArea() throws Exception {
        Screens.prepare();
        Movie movie = new Gson().fromJson(MOVIE, Movie.class);
        activity = Screens.common(35, new Intent().putExtra("com.dornetec.PARCELABLE", movie));
        // Picasso's dispatcher batches its results by the (paused) clock, so the clock is moved on while
        // waiting; Picasso holds targets weakly, and a collection meanwhile must not lose the poster.
        Screens.await(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            System.gc();
            return activity.findViewById(R.id.movie_layout_loading).getVisibility() == View.GONE
                    && ((ImageView) activity.findViewById(R.id.movie_iv_head)).getDrawable() != null;
        });

        assertEquals("山城往事", text(R.id.movie_tv_name));
        assertEquals("一个普通家庭在山城三十年的悲欢离合。", text(R.id.movie_tv_desc));
        assertEquals("8.6", text(R.id.movie_tv_score));
        assertEquals("片长：128分钟", text(R.id.movie_tv_duration));
        // 4.3 stars: four full and a half.
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.movie_star_bar)).getChildCount());
        // A BitmapDrawable background on the header is the blurred poster.
        assertTrue(activity.findViewById(R.id.movie_layout_head).getBackground() instanceof BitmapDrawable);
        // The request carries the movie's ids and the default place's latitude and longitude; on
        // failure every logged request is printed.
        assertTrue(StandInServer.requests().toString(),
                StandInServer.requests().contains("GET api.example/home/api/movieShowingGetV2?ids=m1001&lat=29.56&lng=106.55"));

        // Within reach of the default place (Chongqing), nearest first; Beijing's and Shanghai's cinemas are not.
        assertEquals(Arrays.asList("观音桥国际影城 2.4km 1", "解放碑影城 2.6km 3"), cinemas());

        shadowOf(activity).clickMenuItem(R.id.movie_menu_filter);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        // The popup's content is either the ListView itself or a view holding one under
        // android.R.id.list.
        ListView areas = (ListView) (content instanceof ListView ? content : content.findViewById(android.R.id.list));
        assertEquals(2, areas.getAdapter().getCount());
        assertEquals("渝中区", areas.getAdapter().getItem(1).toString());
        // Passes no view, with position 1 and id 1, which picks the area at index 1.
        areas.performItemClick(null, 1, 1);
        Screens.settle();
        // Only the cinema in the chosen area remains.
        assertEquals(Arrays.asList("解放碑影城 2.6km 3"), cinemas());
    }
}
