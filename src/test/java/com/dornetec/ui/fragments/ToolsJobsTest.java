/*
 * Exercises the Tools tab. setUp builds MainActivity, waits for loading to finish, taps the tools
 * tab and keeps the grid. shown reads each laid-out child's text, taking the header view at
 * positions 0, 16 and 36 and the title view elsewhere, and tap sends a touch to the grid itself.
 * One test checks the grouping and that a tap starts ToolsDetailActivity with the tool's ID extra.
 * The other checks that the search box starts a tool only for an exact name and then empties.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.MainActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Tools tab: the three groups of tools.json, a tap opens the tool, the search box finds a tool by its name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ToolsJobsTest {
    private MainActivity main;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.await(() -> main.findViewById(R.id.main_layout_loading).getVisibility() == View.GONE);
        main.findViewById(R.id.main_layout_tools).performClick();
        // Advances the main looper 100 ms so the tab switch and the grid's layout have run before
        // the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid = (RecyclerView) main.findViewById(R.id.tools_rv);
    }

    /**
     * Positions 0, 16 and 36 are fixed as header rows, so any change in group sizes moves them.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(
                    i == 0 || i == 16 || i == 36 ? R.id.item_tools_tv_header : R.id.item_tools_tv_title)).getText().toString());
        }
        return names;
    }

    /**
     * left and top are relative to the grid, the coordinate space its dispatchTouchEvent expects,
     * so x and y aim at the child's centre. The up event follows the down 50 ms later in event
     * time.
     */
    private static void tap(RecyclerView list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gridShowsTheThreeGroupsAndATapOpensTheTool() {
        List<String> names = shown();
        // 44 children are three headers and 41 tools: positions 1 to 15 hold 15, 17 to 35 hold 19
        // and 37 to 43 hold 7.
        assertEquals(44, names.size());
        assertEquals("常用工具", names.get(0));
        assertEquals("天气", names.get(1));
        assertEquals("星座运势", names.get(15));
        assertEquals("生活工具", names.get(16));
        assertEquals("地图", names.get(17));
        assertEquals("网络工具", names.get(36));
        assertEquals("常用网站", names.get(43));

        // Tapping 计算器 must start ToolsDetailActivity with ID 4.
        tap(grid, grid.getChildAt(names.indexOf("计算器")));
        Intent opened = Screens.nextStarted(main);
        assertEquals(ToolsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("com.dornetec.ID", -1));
    }

    @Test
    public void searchOpensAToolByItsExactNameOnly() {
        AutoCompleteTextView search = (AutoCompleteTextView) main.findViewById(R.id.tools_et_search);
        search.setText("快递查询");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The exact name 快递查询 opens tool 17, and the box is emptied afterwards.
        assertEquals(17, Screens.nextStarted(main).getIntExtra("com.dornetec.ID", -1));
        assertEquals("", search.getText().toString());

        search.setText("快递");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A partial name starts nothing and shows the not-found toast.
        assertNull(Screens.nextStarted(main));
        assertEquals(main.getString(R.string.tools_text_not_find), ShadowToast.getTextOfLatestToast());
    }
}
