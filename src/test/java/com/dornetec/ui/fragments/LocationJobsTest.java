/*
 * Tests the city picker (CommonActivity with index 1) that the weather tool starts for a result.
 * The grid shows the located city, read from the stored preference, followed by popular cities; a
 * tap or a search choice ends the picker with a city id. The weather screen is fed that result and
 * reloads. Loading, request and text helpers come from WeatherJobsTest.
 */
package com.dornetec.ui.fragments;

import static com.dornetec.ui.fragments.WeatherJobsTest.loaded;
import static com.dornetec.ui.fragments.WeatherJobsTest.requested;
import static com.dornetec.ui.fragments.WeatherJobsTest.texts;
import static com.dornetec.ui.fragments.WeatherJobsTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The weather city picker (CommonActivity 1): popular cities, search over the districts table, the choice returned. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        PreferenceManager.getDefaultSharedPreferences(Screens.context()).edit()
                .putString("weather_loc_city", "渝中区").commit();
    }

    /**
     * Only children the RecyclerView has already laid out are searched, so a city scrolled out of
     * view counts as not shown. The error message lists the grid's text.
     */
    private static View shownCity(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(name)) {
                return child;
            }
        }
        throw new AssertionError(name + " not shown in " + texts(grid));
    }

    @Test
    public void weatherMenuPicksAPopularCityAndReloadsForIt() throws Exception {
        ToolsDetailActivity weather = Screens.tool(1);
        loaded(weather);
        shadowOf(weather).clickMenuItem(R.id.weather_menu_location);
        ShadowActivity.IntentForResult pick = shadowOf(weather).getNextStartedActivityForResult();
        assertEquals(CommonActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Index 1 is the extra that makes CommonActivity open the city picker.
        assertEquals(1, pick.intent.getIntExtra("com.dornetec.INDEX", -1));

        // The picker is built from the very intent the weather screen sent, so it sees the same
        // extras.
        CommonActivity picker = Robolectric.buildActivity(CommonActivity.class, pick.intent).setup().visible().get();
        Screens.settle();
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.location_rv);
        String shown = texts(grid);
        assertTrue(shown, shown.startsWith("GPS定位城市\n渝中区\n热门城市\n北京市\n上海市\n"));
        shownCity(grid, "成都市").performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(picker).getResultCode());
        Intent choice = shadowOf(picker).getResultIntent();
        // The choice comes back as a long id under the LOCATION extra, not as a name.
        assertEquals(1815286L, choice.getLongExtra("com.dornetec.LOCATION", 0));

        // Hands the picker's code and intent back to the weather screen the way the system would,
        // which starts the reload.
        shadowOf(weather).receiveResult(pick.intent, shadowOf(picker).getResultCode(), choice);
        loaded(weather);
        assertEquals("成都市", title(weather));
        assertEquals(2, requested(1815286).size());
    }

    @Test
    public void searchPicksAnyCityOfTheTable() throws Exception {
        CommonActivity picker = Screens.common(1, null);
        Screens.settle();
        AutoCompleteTextView input = (AutoCompleteTextView) picker.findViewById(R.id.location_et_input);
        input.requestFocus();
        input.setText("苏");
        // Waits until the search over the districts table offers exactly one suggestion.
        Screens.await(() -> input.getAdapter().getCount() == 1);
        assertEquals("苏州市", input.getAdapter().getItem(0));
        // The suggested city is absent from the grid, so it can only have come from the table
        // search.
        assertFalse(texts(picker.findViewById(R.id.location_rv)).contains("苏州市"));
        // The drop-down opens once the filter answers in a focused window (Robolectric's has no
        // focus, so it is opened here); then a tap on the suggestion.
        input.showDropDown();
        Screens.settle();
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tapping the first suggestion puts its name into the field.
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        assertEquals("苏州市", input.getText().toString());

        // Back with a typed city still ends the picker with that city's id, without any tap on the
        // grid.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(1886760L, shadowOf(picker).getResultIntent().getLongExtra("com.dornetec.LOCATION", 0));
    }
}
