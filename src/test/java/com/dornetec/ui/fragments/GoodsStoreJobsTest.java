/*
 * Walks the points-store screens of CommonActivity, each chosen by an index: the store list, goods
 * detail, exchange, address choice and the two order pages, plus my orders and order tracking.
 * Screens.common(index, intent) starts each screen, and next() fetches the intent that screen just
 * started and checks its index extra, so each step feeds the next. setUp clears GoodsData's static
 * lists so goods, addresses and orders from one test never reach another. stepper() and more()
 * drive the AddReduceView amount control that an exchange screen adds.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.AddReduceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points store (CommonActivity 22, 23, 24, 25, 31, 26, 28, 29), my orders (21) and order tracking (27). */
@RunWith(RobolectricTestRunner.class)
public class GoodsStoreJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        // These lists are static, so without clearing they would outlive each test in the same
        // process.
        GoodsData.goodsList.clear();
        GoodsData.addressList.clear();
        GoodsData.orderList.clear();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a, int index) {
        Intent intent = Screens.nextStarted(a);
        // The index extra defaults to 0 when absent, so a missing extra fails the check for every
        // screen but index 0.
        assertEquals(index, intent.getIntExtra("com.dornetec.INDEX", 0));
        return intent;
    }

    /**
     * goodsId indexes GoodsData's parallel arrays; with TYPE 1 the detail screen leads to exchange
     * screen 25, and with 2 to screen 28, as the tests below show.
     */
    private static Intent good(int id, int type) {
        return new Intent().putExtra("goodsId", id).putExtra("com.dornetec.TYPE", type);
    }

    /** The amount stepper an exchange screen adds to its sub_layout. */
    private static AddReduceView stepper(Activity exchange) {
        ViewGroup sub = (ViewGroup) exchange.findViewById(R.id.sub_layout);
        for (int i = 0; i < sub.getChildCount(); i++) {
            if (sub.getChildAt(i) instanceof AddReduceView) {
                return (AddReduceView) sub.getChildAt(i);
            }
        }
        // Null when the screen added no stepper, in which case more() throws.
        return null;
    }

    /** Taps the stepper's "+" this many times. */
    private static void more(Activity exchange, int times) {
        for (int i = 0; i < times; i++) {
            // Child 2 is the plus button; child 1 shows the count and child 0 is minus, as the
            // count test checks.
            stepper(exchange).getChildAt(2).performClick();
        }
    }

    @Test
    public void storeFromThePersonalTabListsGoodsAndOpensOne() throws Exception {
        Activity main = PersonalJobsTest.personalTab();
        PersonalJobsTest.tap(main, R.id.store_layout);
        CommonActivity store = Screens.common(22, next(main, 22));
        assertEquals("积分商城", text(store, R.id.common_title));
        ListView list = (ListView) store.findViewById(R.id.listview);
        // One row for each entry of GoodsData.id.
        assertEquals(GoodsData.id.length, list.getCount());
        assertEquals(3, ((ViewGroup) store.findViewById(R.id.slideshow_view)).getChildCount());
        // Lets the list lay out its rows; before that getChildAt can return null.
        Screens.settle();
        assertEquals(GoodsData.price[0], ((TextView) list.getChildAt(0).findViewById(R.id.goods_item_price)).getText().toString());
        PersonalJobsTest.tap(store, R.id.more_tv);
        next(store, 23);
        PersonalJobsTest.tap(store, R.id.order_tv);
        next(store, 21);
        // Row 3 opens the detail screen with goodsId 3.
        list.performItemClick(list.getChildAt(3), 3, 0);
        Intent detail = next(store, 24);
        assertEquals(3, detail.getIntExtra("goodsId", -1));

        CommonActivity details = Screens.common(24, detail);
        // Opened from the store without a TYPE extra, the detail screen toasts a label that
        // differs from both category titles used below.
        assertEquals("热门商品", ShadowToast.getTextOfLatestToast());
        assertEquals(GoodsData.name[3], text(details, R.id.name_text));
        assertEquals(GoodsData.info[3], text(details, R.id.details_text));
        assertEquals(GoodsData.price[3], text(details, R.id.integral_text));
        PersonalJobsTest.tap(details, R.id.exchange_text);
        assertEquals(3, next(details, 25).getIntExtra("goodsId", -1));

        // A second store screen still has one row per good, so opening the store again does not
        // add the goods twice.
        CommonActivity again = Screens.common(22, null);
        assertEquals(GoodsData.id.length, ((ListView) again.findViewById(R.id.listview)).getCount());
    }

    @Test
    public void categoriesHaveRealAndVirtualTabsWhoseRowsOpenTheirType() throws Exception {
        CommonActivity manage = Screens.common(23, null);
        Screens.settle();
        ViewPager pager = (ViewPager) manage.findViewById(R.id.goods_viewpager);
        assertEquals("实物商品", pager.getAdapter().getPageTitle(0));
        assertEquals("虚拟商品", pager.getAdapter().getPageTitle(1));
        int pages = 0;
        // The two category pages are child fragments of the fragment in common_container; other
        // fragments are skipped, and the count of 2 proves both pages were found.
        for (Fragment page : manage.getSupportFragmentManager().findFragmentById(R.id.common_container).getChildFragmentManager().getFragments()) {
            if (page instanceof GoodsRealFragment || page instanceof GoodsVirtualFragment) {
                ListView list = (ListView) page.getView().findViewById(R.id.listview);
                assertEquals(GoodsData.id.length, list.getCount());
                // A null view is enough, since position 2 alone selects goodsId 2; the TYPE extra
                // is 1 from the real page and 2 from the virtual one.
                list.performItemClick(null, 2, 0);
                Intent detail = next(manage, 24);
                assertEquals(page instanceof GoodsRealFragment ? 1 : 2, detail.getIntExtra("com.dornetec.TYPE", 0));
                assertEquals(2, detail.getIntExtra("goodsId", -1));
                pages++;
            }
        }
        assertEquals(2, pages);
    }

    @Test
    public void realGoodIsExchangedWithAnAddressIntoAnOrder() throws Exception {
        CommonActivity details = Screens.common(24, good(4, 1));
        assertEquals("实物商品", ShadowToast.getTextOfLatestToast());
        PersonalJobsTest.tap(details, R.id.exchange_text);
        CommonActivity exchange = Screens.common(25, next(details, 25));
        assertEquals("提交订单", text(exchange, R.id.common_title));
        assertEquals(GoodsData.name[4], text(exchange, R.id.goods_name));
        assertEquals(GoodsData.price[4], text(exchange, R.id.total_integral_text));
        // Two plus taps from 1 give 3, and the total is 3 × GoodsData.price[4]; it reads 11997, so
        // that price is 3999.
        more(exchange, 2);
        assertEquals("3", text(exchange, R.id.amount_text));
        assertEquals("11997", text(exchange, R.id.total_integral_text));

        // Two addresses, and only the second is filled; choosing its row puts its street line on
        // the exchange screen.
        GoodsData.addressList.add(new PersonalAddress());
        GoodsData.addressList.add(new PersonalAddress());
        GoodsData.addressList.get(1).set("张三", "13800138000", "重庆市渝中区", "解放碑1号", "400010");
        PersonalJobsTest.tap(exchange, R.id.address_layout);
        CommonActivity addresses = Screens.common(31, next(exchange, 31));
        ListView rows = (ListView) addresses.findViewById(R.id.listview);
        assertEquals(2, rows.getCount());
        Screens.settle();
        // Row buttons exist only after layout, hence the settle above; confirm then finishes the
        // address screen.
        rows.getChildAt(1).findViewById(R.id.address_item_bt).performClick();
        PersonalJobsTest.tap(addresses, R.id.confirm_btn);
        assertTrue(addresses.isFinishing());
        // Brings the exchange screen back so it can show the chosen address.
        Screens.returnTo(exchange);
        assertEquals("解放碑1号", text(exchange, R.id.address_text));

        PersonalJobsTest.tap(exchange, R.id.submit_btn);
        // The order page repeats the unit price, the count 3 and the 11997 total, with the chosen
        // name, phone and street, and a yyyy-MM-dd HH:mm:ss time.
        CommonActivity order = Screens.common(26, next(exchange, 26));
        assertEquals("订单详情", text(order, R.id.common_title));
        assertEquals(GoodsData.name[4], text(order, R.id.goods_name));
        assertEquals(GoodsData.price[4], text(order, R.id.integral_text));
        assertEquals("3", text(order, R.id.count_text));
        assertEquals("11997", text(order, R.id.total_text));
        assertEquals("张三", text(order, R.id.name_text));
        assertEquals("13800138000", text(order, R.id.phone_text));
        assertEquals("解放碑1号", text(order, R.id.address_text));
        assertTrue(text(order, R.id.time_text).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void virtualGoodNeedsAMobileNumberBeforeItsOrder() throws Exception {
        CommonActivity details = Screens.common(24, good(5, 2));
        assertEquals("虚拟商品", ShadowToast.getTextOfLatestToast());
        PersonalJobsTest.tap(details, R.id.exchange_text);
        CommonActivity exchange = Screens.common(28, next(details, 28));
        assertEquals(GoodsData.name[5], text(exchange, R.id.goods_name));
        // An empty phone field gives one toast, a number starting 128 gives a format toast, and
        // only 13800138000 opens the virtual order page (29).
        PersonalJobsTest.tap(exchange, R.id.submit_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.phone_edit)).setText("12800138000");
        PersonalJobsTest.tap(exchange, R.id.submit_btn);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.phone_edit)).setText("13800138000");
        PersonalJobsTest.tap(exchange, R.id.submit_btn);
        CommonActivity order = Screens.common(29, next(exchange, 29));
        assertEquals(GoodsData.name[5], text(order, R.id.goods_name));
        // With no stepper taps the count is 1, so the total equals the single price.
        assertEquals("1", text(order, R.id.count_text));
        assertEquals(GoodsData.price[5], text(order, R.id.total_text));
        assertEquals("13800138000", text(order, R.id.phone_text));
    }

    @Test
    public void exchangeCountStartsAtOneOnItsOwnRowAndNeverGoesBelow() throws Exception {
        CommonActivity exchange = Screens.common(25, good(0, 1));
        AddReduceView count = stepper(exchange);
        Screens.settle();
        // The stepper's top is at or below the bottom of the total line, so the stepper sits on
        // its own row.
        assertTrue(count.getTop() >= exchange.findViewById(R.id.total_integral_text).getBottom());
        TextView shown = (TextView) count.getChildAt(1);
        assertEquals("1", shown.getText().toString());
        assertEquals("1", text(exchange, R.id.amount_text));
        // Minus is disabled at the floor of 1 and enabled once the count rises; three minus taps
        // from 3 stop at 1 rather than going to 0.
        assertFalse(count.getChildAt(0).isEnabled());
        count.getChildAt(2).performClick();
        count.getChildAt(2).performClick();
        assertEquals("3", shown.getText().toString());
        assertTrue(count.getChildAt(0).isEnabled());
        for (int i = 0; i < 3; i++) {
            count.getChildAt(0).performClick();
        }
        assertEquals("1", shown.getText().toString());
        assertFalse(count.getChildAt(0).isEnabled());
    }

    @Test
    public void myOrdersListTheExchangesMadeAndOrderTrackingShows() throws Exception {
        CommonActivity exchange = Screens.common(28, good(5, 2));
        // One plus tap makes the amount 2, which the order intent carries as the amount extra.
        more(exchange, 1);
        ((EditText) exchange.findViewById(R.id.phone_edit)).setText("13800138000");
        PersonalJobsTest.tap(exchange, R.id.submit_btn);
        assertEquals(2, next(exchange, 29).getIntExtra("amount", 0));

        Activity main = PersonalJobsTest.personalTab();
        PersonalJobsTest.tap(main, R.id.order_layout);
        CommonActivity orders = Screens.common(21, next(main, 21));
        assertEquals("我的订单", text(orders, R.id.common_title));
        ListView list = (ListView) orders.findViewById(R.id.listview);
        assertEquals(1, list.getCount());
        String row = (String) list.getAdapter().getItem(0);
        // Order rows are plain strings: the name, ×count, the total points, then more text; 2 × 99
        // gives the 198 here, so price[5] is 99.
        assertTrue(row, row.startsWith(GoodsData.name[5] + "  ×2  198积分  "));
        // Order tracking is only checked for its title.
        CommonActivity track = Screens.common(27, null);
        assertEquals("订单跟踪", text(track, R.id.common_title));
    }
}
