/*
 * Drives the personal tab and the profile screens under Robolectric. Each test first seeds
 * SharedPreferences files (loginInfo, INTEGRAL_DATA, SIGN_DATA), then opens a screen, taps views
 * and checks TextViews, toasts and the stored preferences. personalTab builds MainActivity, waits
 * for loading to end and switches to the tab. tap clicks a view and then idles the main looper, so
 * its effects can be asserted right away. Seeding has to come before personalTab, because the
 * tests expect the newly opened tab to show the seeded values at once.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Time;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal tab: points and the daily sign-in, its links, and the profile screens (CommonActivity 15, 16, 17). */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    /** The main screen with its fourth tab tapped. */
    public static MainActivity personalTab() throws Exception {
        final MainActivity main = Screens.show(Robolectric.buildActivity(MainActivity.class));
        // The tab is tapped only after the loading layout has reached GONE.
        Screens.await(() -> main.findViewById(R.id.main_layout_loading).getVisibility() == View.GONE);
        tap(main, R.id.main_layout_personal);
        Screens.settle();
        // Checks that the container now holds PersonalFragment, so a broken tab switch fails here
        // rather than in a later text check.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_layout_container) instanceof PersonalFragment);
        return main;
    }

    /** A tap, then the main looper runs (the click binders debounce until it does). */
    public static void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper, so a caller can assert straight
        // after tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An account in loginInfo, as LoginActivity leaves it after logging in. */
    public static void loggedIn() {
        // commit() writes synchronously, so the account is stored before any screen is built;
        // USER_NAME is the value the header is later expected to show.
        Screens.context().getSharedPreferences("loginInfo", 0).edit().putString("USER_NAME", "ceshi").putString("PASS_WORD", "123456").commit();
    }

    private static String text(android.app.Activity a, int id) {
        // Throws if the id is missing or is not a TextView, which fails the calling test.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A date as PersonalFragment writes it, read from the same clock (Time.setToNow). */
    private static String date(int daysBack) {
        Time t = new Time();
        t.setToNow();
        // The L suffix keeps the product in long; as an int, 25 days would already pass
        // Integer.MAX_VALUE (25 × 86400000 = 2,160,000,000). One day back gives yesterday at the
        // current clock time.
        t.set(t.toMillis(false) - daysBack * 86400000L);
        // Time.month is zero-based, hence the +1. The numbers are not zero-padded, so the fifth of
        // March gives month 3 and day 5 between the fixed characters.
        return t.year + "年" + (t.month + 1) + "月" + t.monthDay + "日";
    }

    @Test
    public void signInAddsTenPointsOnceADay() throws Exception {
        loggedIn();
        Context c = Screens.context();
        // Seeds 30 points before the tab is built, so one sign-in is expected to show 30 + 10 =
        // 40.
        c.getSharedPreferences("INTEGRAL_DATA", 0).edit().putString("TodayIntegral", "30").commit();
        MainActivity main = personalTab();
        assertEquals("30", text(main, R.id.integral_tv));
        assertEquals("签到", text(main, R.id.sign_tv));

        tap(main, R.id.sign_tv);
        assertEquals("40", text(main, R.id.integral_tv));
        assertEquals("已签到", text(main, R.id.sign_tv));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // A second tap on the same day keeps 40 and shows no second toast, hence the count of 1.
        tap(main, R.id.sign_tv);
        assertEquals("40", text(main, R.id.integral_tv));
        assertEquals(1, ShadowToast.shownToastCount());

        // A fresh MainActivity re-reads storage: the points stay 40 and the sign view comes up
        // disabled, so the sign-in was persisted.
        MainActivity again = personalTab();
        assertEquals("40", text(again, R.id.integral_tv));
        assertEquals("已签到", text(again, R.id.sign_tv));
        assertFalse(again.findViewById(R.id.sign_tv).isEnabled());
    }

    @Test
    public void aSignInOnAnEarlierDayLeavesTodayOpen() throws Exception {
        loggedIn();
        Context c = Screens.context();
        // Stores yesterday's date as the last sign-in. With no points seeded the tab shows 0, and
        // signing in is expected to give 10 and rewrite the date to today's.
        c.getSharedPreferences("SIGN_DATA", 0).edit().putString("TodayTime", date(1)).commit();
        MainActivity main = personalTab();
        assertEquals("0", text(main, R.id.integral_tv));
        tap(main, R.id.sign_tv);
        assertEquals("10", text(main, R.id.integral_tv));
        assertEquals(date(0), c.getSharedPreferences("SIGN_DATA", 0).getString("TodayTime", ""));
    }

    @Test
    public void headerOpensProfileWhoseRowsOpenNicknamePhoneAndAddresses() throws Exception {
        loggedIn();
        MainActivity main = personalTab();
        // The header name is expected to come from USER_NAME in loginInfo.
        assertEquals("ceshi", text(main, R.id.user_name_tv));
        tap(main, R.id.logined_layout);
        Intent profile = Screens.nextStarted(main);
        // The started intent carries INDEX 15, and the same intent is then handed to
        // Screens.common to build that screen.
        assertEquals(15, profile.getIntExtra("com.dornetec.INDEX", 0));

        CommonActivity info = Screens.common(15, profile);
        assertEquals("个人资料", text(info, R.id.common_title));
        int[] rows = {R.id.nickname_layout, R.id.bound_phone_layout, R.id.delivery_address_layout};
        // The rows, in this order, map to consecutive indexes: i = 0 gives 16 and i = 2 gives 18.
        for (int i = 0; i < rows.length; i++) {
            tap(info, rows[i]);
            assertEquals(16 + i, Screens.nextStarted(info).getIntExtra("com.dornetec.INDEX", 0));
        }

        // Built with a null intent, since this test passes no extras to the nickname screen.
        CommonActivity nick = Screens.common(16, null);
        assertEquals("修改昵称", text(nick, R.id.common_title));
        ((EditText) nick.findViewById(R.id.name_edit)).setText("小明");
        tap(nick, R.id.submit_btn);
        // Submitting finishes the screen; after returning to main, the header is expected to show
        // the new nickname.
        assertTrue(nick.isFinishing());
        Screens.returnTo(main);
        assertEquals("小明", text(main, R.id.user_name_tv));
    }

    @Test
    public void boundPhoneChecksTheNumberThenTheCode() throws Exception {
        // Each step is checked by its latest toast, in order: an empty number, a 10-digit one, a
        // valid 11-digit one, then submit first without a code and then with one.
        CommonActivity phone = Screens.common(17, null);
        assertEquals("绑定手机号", text(phone, R.id.common_title));
        EditText number = (EditText) phone.findViewById(R.id.phone_edit);
        tap(phone, R.id.obtain_auth_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        number.setText("1380013800");
        tap(phone, R.id.obtain_auth_btn);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        number.setText("13800138000");
        tap(phone, R.id.obtain_auth_btn);
        assertEquals("验证码已发送至13800138000", ShadowToast.getTextOfLatestToast());
        tap(phone, R.id.submit_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.auth_edit)).setText("1234");
        tap(phone, R.id.submit_btn);
        assertTrue(phone.isFinishing());
        // A completed binding is expected to store the number under PHONE in loginInfo.
        assertEquals("13800138000", phone.getSharedPreferences("loginInfo", 0).getString("PHONE", null));
    }
}
