package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.models.db.action.ScheduleAction;
import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.models.pojo.Movie;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.MainActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The Home tab: greeting, subscribed cards with their answers, card menu, tool search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class HomeJobsTest {
    private MainActivity main;
    private RecyclerView home;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    @After
    public void tearDown() {
        // Otherwise the data override that one test sets would stay in force for the tests after
        // it.
        System.clearProperty("pocketlife.stub.data");
    }

    private void openHome() throws Exception {
        // Builds a fresh activity on each call, so a second openHome rebuilds Home from stored
        // state, as the cancel test relies on.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.await(() -> main.findViewById(R.id.main_layout_loading).getVisibility() == View.GONE);
        home = (RecyclerView) main.findViewById(R.id.home_rv);
    }

    /** Lets the list lay out what the last answers changed. */
    private static void frames() {
        // Runs main-looper work that falls due within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The card Home shows for a tool, or null. */
    private View card(int toolId) {
        frames();
        for (int i = 0; i < home.getChildCount(); i++) {
            View child = home.getChildAt(i);
            // getChildAdapterPosition maps the attached view back to its adapter position, and
            // that position's item id is compared with the tool id.
            if (home.getAdapter().getItemId(home.getChildAdapterPosition(child)) == toolId) {
                return child;
            }
        }
        return null;
    }

    private int items(int toolId, int listId) {
        // Counts the attached rows of a card's inner list, which equals its item count only while
        // they all fit on screen.
        return ((RecyclerView) card(toolId).findViewById(listId)).getChildCount();
    }

    private boolean loaded(int toolId, int loadingId) {
        // The loading view ends GONE once a card's answer arrives or fails, as the failure test
        // shows, so this marks a finished load, not a successful one.
        return card(toolId).findViewById(loadingId).getVisibility() == View.GONE;
    }

    private List<Integer> shownTools() {
        frames();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < home.getChildCount(); i++) {
            ids.add((int) home.getAdapter().getItemId(home.getChildAdapterPosition(home.getChildAt(i))));
        }
        return ids;
    }

    /** A tap, then the frame after it (ButterKnife's click handlers take one tap a frame). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent clicked(View view) {
        click(view);
        // Null when the tap started nothing, which the unknown-name search asserts.
        return Screens.nextStarted(main);
    }

    private static View first(View card, int listId) {
        return ((RecyclerView) card.findViewById(listId)).getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks an entry of a card's menu (0 top, 1 push setting, 2 cancel) as the user taps it. */
    private void menu(int toolId, int entry) {
        click(card(toolId).findViewById(R.id.card_header_ib_pop));
        // The card menu is a popup window whose content is a ListView, and its entry is tapped by
        // position with a null view.
        ListView list = (ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, entry, entry);
    }

    /** A one-off schedule ending later today, so Home shows the schedule card. */
    private static long meetingToday() {
        // It starts a minute from now and ends 30 s later, so it falls later today and is not yet
        // over; the last two constructor values are 0 here.
        long start = System.currentTimeMillis() + 60000L;
        new ScheduleAction(Screens.context()).insert(new Schedule(null, "开会", "三楼", start, start + 30000L, 0, 0));
        return start;
    }

    @Test
    public void homeShowsGreetingThenSubscribedCardsWithTheirAnswers() throws Exception {
        long meeting = meetingToday();
        openHome();
        // Waits for every card with a loading view to finish, and for the location line to show
        // the district, before reading any answer.
        Screens.await(() -> loaded(24, R.id.item_home_food_loading) && loaded(28, R.id.item_home_movie_loading)
                && loaded(34, R.id.item_home_news_loading) && loaded(38, R.id.item_home_constla_loading)
                && loaded(1, R.id.item_home_weather_loading) && card(0).getVisibility() == View.VISIBLE
                && "渝中区".equals(((TextView) main.findViewById(R.id.home_tv_location)).getText().toString()));
        // The located district (the location stand-in's default) picks the food answer.
        Screens.await(() -> items(24, R.id.item_home_food_rv) == 2);

        // The greeting, weather and calendar come first, then the schedule card (present because
        // of meetingToday), then the rest of the subscriptions in stored order.
        assertEquals(Arrays.asList(0, 1, 2, 100, 24, 28, 34, 38, 41), shownTools());
        assertEquals(View.VISIBLE, card(0).getVisibility());
        assertFalse(((TextView) card(0)).getText().toString().isEmpty());
        assertEquals("天气", text(card(1), R.id.card_header_tv_title));
        assertTrue(text(card(1), R.id.item_home_weather_tv_temp).contains("° ~ "));
        // The calendar card shows today's day of month.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)),
                text(card(2), R.id.item_home_caldr_tv_date));
        assertFalse(text(card(2), R.id.item_home_caldr_tv_suit).isEmpty());
        assertEquals("开会", text(card(100), R.id.item_home_schedule_tv_what));
        // The schedule card's second line is the start time as yyyy.MM.dd  HH:mm, with two spaces.
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new java.util.Date(meeting)),
                text(card(100), R.id.item_home_schedule_tv_where));
        assertEquals("老街火锅", text(first(card(24), R.id.item_home_food_rv), R.id.item_food_tv_seller));
        assertEquals("山城往事", text(first(card(28), R.id.item_home_movie_rv), R.id.item_movie_tv_name));
        assertEquals("长江索道迎来今年第一百万名游客", text(first(card(34), R.id.item_home_news_rv), R.id.item_news_tv_desc));
        // News shows five items and the website card twelve; the constellation card only needs at
        // least one.
        assertEquals(5, items(34, R.id.item_home_news_rv));
        assertTrue(items(38, R.id.item_home_constla_rv) > 0);
        assertEquals(12, items(41, R.id.item_home_web_rv));
    }

    @Test
    public void aRepeatingScheduleAloneShowsOnItsCard() throws Exception {
        java.util.Calendar night = java.util.Calendar.getInstance();
        night.set(java.util.Calendar.HOUR_OF_DAY, 23);
        night.set(java.util.Calendar.MINUTE, 59);
        night.set(java.util.Calendar.SECOND, 0);
        long now = System.currentTimeMillis();
        // gap is a third of the time left until 23:59:00, so the schedule starts a third of the
        // way there and ends two thirds of the way, both later today; its last constructor value
        // is 1, not 0.
        long gap = (night.getTimeInMillis() - now) / 3;
        new ScheduleAction(Screens.context()).insert(new Schedule(null, "拉伸", "客厅", now + gap, now + 2 * gap, 0, 1));
        openHome();
        Screens.await(() -> card(100) != null);
        assertEquals("拉伸", text(card(100), R.id.item_home_schedule_tv_what));
    }

    @Test
    public void cardsAndTheirItemsOpenTheirTools() throws Exception {
        meetingToday();
        openHome();
        Screens.await(() -> items(24, R.id.item_home_food_rv) > 0 && items(28, R.id.item_home_movie_rv) > 0
                && items(34, R.id.item_home_news_rv) > 0);

        Intent weather = clicked(card(1));
        assertEquals(ToolsDetailActivity.class.getName(), weather.getComponent().getClassName());
        assertEquals(1, weather.getIntExtra("com.dornetec.ID", -1));
        // A tool card opens ToolsDetailActivity with its tool id, while the schedule card opens
        // CommonActivity index 5 and the calendar card's edit button opens index 4.
        Intent schedules = clicked(card(100));
        assertEquals(CommonActivity.class.getName(), schedules.getComponent().getClassName());
        assertEquals(5, schedules.getIntExtra("com.dornetec.INDEX", -1));
        assertEquals(4, clicked(card(2).findViewById(R.id.item_home_caldr_ib_edit)).getIntExtra("com.dornetec.INDEX", -1));

        Intent food = clicked(first(card(24), R.id.item_home_food_rv));
        assertEquals(24, food.getIntExtra("com.dornetec.ID", -1));
        assertTrue(food.getStringExtra("com.dornetec.URL").endsWith("/pages/food-1.html"));
        Intent movie = clicked(first(card(28), R.id.item_home_movie_rv));
        // A movie item opens CommonActivity index 35 with the Movie passed as a Parcelable, not a
        // web page.
        assertEquals(35, movie.getIntExtra("com.dornetec.INDEX", -1));
        assertEquals("山城往事", ((Movie) movie.getParcelableExtra("com.dornetec.PARCELABLE")).getName());
        // News is tapped on its image view rather than on the row.
        Intent news = clicked(first(card(34), R.id.item_home_news_rv).findViewById(R.id.item_news_iv_image));
        assertEquals(34, news.getIntExtra("com.dornetec.ID", -1));
        assertTrue(news.getStringExtra("com.dornetec.URL").endsWith("/pages/news-1.html"));
        Intent site = clicked(first(card(41), R.id.item_home_web_rv));
        assertEquals(41, site.getIntExtra("com.dornetec.ID", -1));
        assertEquals("https://m.baidu.com", site.getStringExtra("com.dornetec.URL"));
    }

    @Test
    public void moveToTopPutsTheCardFirstUnderTheGreeting() throws Exception {
        openHome();
        menu(34, 0);
        // Card 34 moves to position 1, right after the greeting; no schedule was inserted, so
        // there is no card 100 here.
        Screens.await(() -> shownTools().get(1) == 34);
        assertEquals(Arrays.asList(0, 34, 1, 2, 24, 28, 38, 41), shownTools());
        List<Integer> stored = new ArrayList<>();
        for (ToolData tool : new ToolDataAction(Screens.context()).getSubTools()) {
            stored.add(tool.getId());
        }
        // The stored subscription order now begins with the moved tool, followed by the others in
        // their old order; only the first seven are compared.
        assertEquals(Arrays.asList(34, 1, 2, 24, 28, 38, 41), stored.subList(0, 7));
        assertEquals(View.VISIBLE, card(0).getVisibility());

        menu(24, 1);
        // Entry 1 opens the push setting screen, CommonActivity index 3, for the card's tool id.
        Intent setting = Screens.nextStarted(main);
        assertEquals(3, setting.getIntExtra("com.dornetec.INDEX", -1));
        assertEquals(24, setting.getIntExtra("com.dornetec.ID", -1));
    }

    @Test
    public void aCancelledCardLeavesHomeAndStaysOffAfterARestart() throws Exception {
        openHome();
        menu(24, 2);
        // The card is gone at once, and the second openHome shows the cancellation was stored
        // while the other cards remain.
        assertNull(card(24));
        assertFalse(shownTools().contains(24));

        openHome();
        assertFalse(shownTools().contains(24));
        assertTrue(shownTools().contains(28));
    }

    @Test
    public void emptyFoodAndNewsAnswersLeaveTheirCardsWithoutItems() throws Exception {
        File data = Files.createTempDirectory("stub-data").toFile();
        for (File file : new File("stubs/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        Files.write(Paths.get(data.getPath(), "foods.json"), "[]".getBytes(StandardCharsets.UTF_8));
        Files.write(Paths.get(data.getPath(), "news.json"), "[]".getBytes(StandardCharsets.UTF_8));
        System.setProperty("pocketlife.stub.data", data.getPath());
        openHome();
        Screens.await(() -> loaded(24, R.id.item_home_food_loading) && loaded(34, R.id.item_home_news_loading)
                && items(28, R.id.item_home_movie_rv) > 0);
        Screens.settle();
        assertEquals(0, items(24, R.id.item_home_food_rv));
        assertEquals(0, items(34, R.id.item_home_news_rv));
        // An unkilled process means the empty answers were handled without a crash.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void failedAnswersLeaveCardsEmptyAndHideTheGreetingWithoutACrash() throws Exception {
        System.setProperty("pocketlife.stub.data", Files.createTempDirectory("no-data").toString());
        openHome();
        Screens.await(() -> loaded(24, R.id.item_home_food_loading) && loaded(28, R.id.item_home_movie_loading)
                && loaded(34, R.id.item_home_news_loading) && loaded(38, R.id.item_home_constla_loading));
        Screens.settle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, items(24, R.id.item_home_food_rv));
        assertEquals(0, items(28, R.id.item_home_movie_rv));
        assertEquals(0, items(34, R.id.item_home_news_rv));
        // With the answers failed, the greeting card is hidden.
        assertEquals(View.GONE, card(0).getVisibility());
    }

    @Test
    public void searchOpensAKnownToolAndSaysWhenANameIsUnknown() throws Exception {
        openHome();
        click(main.findViewById(R.id.home_ib_search));
        AutoCompleteTextView search = (AutoCompleteTextView) main.findViewById(R.id.home_et_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        // An exact tool name opens that tool (id 4) and hides the box; the partial name below
        // opens nothing and shows the tools_text_not_find toast.
        search.setText("计算器");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(4, Screens.nextStarted(main).getIntExtra("com.dornetec.ID", -1));
        assertEquals(View.GONE, search.getVisibility());

        click(main.findViewById(R.id.home_ib_search));
        search.setText("计算");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(Screens.nextStarted(main));
        assertEquals(main.getString(R.string.tools_text_not_find), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foodPricesAreStruckThroughWithTheirOtherPaintFlagsKept() throws Exception {
        openHome();
        Screens.await(() -> items(24, R.id.item_home_food_rv) == 2);
        int flags = ((TextView) first(card(24), R.id.item_home_food_rv).findViewById(R.id.item_food_tv_prime)).getPaintFlags();
        // Masking with both flags checks that strike-through was added and anti-alias kept,
        // whatever other flags the view has.
        int struckSmooth = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG | android.graphics.Paint.ANTI_ALIAS_FLAG;
        assertEquals(struckSmooth, flags & struckSmooth);
    }
}
