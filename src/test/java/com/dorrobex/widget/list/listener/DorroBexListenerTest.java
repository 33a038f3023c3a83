/*
 * Lays out a 50-row ListView, scrolls it by 40 px and calls DorroBexListener.onScroll by hand. It
 * then checks how far the header (100 px) and footer (30 px) the listener was built with have been
 * translated.
 */
package com.dorrobex.widget.list.listener;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorrobex.widget.list.mode.ScrollMode;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scroll listener slides the header and footer it is built with as the list scrolls. */
@RunWith(RobolectricTestRunner.class)
public class DorroBexListenerTest {

    @Test
    public void scrollingDownSlidesTheHeaderAndFooterOutByTheDistance() {
        Context context = RuntimeEnvironment.getApplication();
        String[] rows = new String[50];
        Arrays.fill(rows, "row");
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        View header = new View(context);
        View footer = new View(context);
        DorroBexListener listener = new DorroBexBuilder(ScrollMode.BOTH).setHeader(header).setHeaderHeight(100)
                .setFooter(footer).setFooterHeight(30).build();
        // The first layout gives the list its child rows. setSelectionFromTop then asks for row 0
        // to sit 40 px above the top, and only the second layout moves the children there, where
        // onScroll can read them.
        layout(list);
        list.setSelectionFromTop(0, -40);
        layout(list);
        listener.onScroll(list, 0, list.getChildCount(), rows.length);
        // The header is expected to move up the full 40 px, which fits within its 100 px height.
        // The footer moves down only 30 px, its own height, although the list scrolled 40 px.
        assertEquals(-40f, header.getTranslationY(), 0f);
        assertEquals(30f, footer.getTranslationY(), 0f);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
