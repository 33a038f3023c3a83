/*
 * Sets known Gregorian days on Lunar and compares the lunar names it gives, turns lunar dates back
 * into solar ones with and without the leap flag, and checks the stem-branch day and month and the
 * day officer across a solar term. The last test asks AlmanacAction for every pair of 12 officer
 * values and 60 stem-branch indexes, 720 calls in all, and none may return null. setDate takes a
 * month counted from 0, while setLunarDate takes lunar months counted from 1.
 */
package com.dornetec.ui.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dornetec.models.db.action.AlmanacAction;
import com.dornetec.pocketlife.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lunar calendar arithmetic the calendar, its pickers and the almanac rest on. */
@RunWith(RobolectricTestRunner.class)
public class LunarTest {

    /**
     * Takes a month counted from 1 and passes month - 1 because setDate counts from 0. The text is
     * the year name, the zodiac, a space, the month name, 月 and the day name, so 2024-02-10 reads
     * 甲辰龙 正月初一.
     */
    private static String lunarOf(int year, int month, int day) {
        Lunar lunar = Lunar.newInstance();
        lunar.setDate(year, month - 1, day);
        return lunar.getLunarYear() + lunar.getZodiac() + " " + lunar.getLunarMonth() + "月" + lunar.getLunarDay();
    }

    @Test
    public void knownDaysAroundSpringFestivalsAndInLeapMonths() {
        assertEquals("甲辰龙 正月初一", lunarOf(2024, 2, 10));
        assertEquals("癸卯兔 腊月三十", lunarOf(2024, 2, 9));
        // 甲辰年腊月 was short: no 三十 before the 2025 new year
        assertEquals("甲辰龙 腊月廿九", lunarOf(2025, 1, 28));
        assertEquals("乙巳蛇 正月初一", lunarOf(2025, 1, 29));
        // 2023 had a leap second month. 二月 ends with day 30 on 2023-03-21, and 闰二月 starts the next
        // day. It lasts 29 days, until 三月初一 on 2023-04-20.
        assertEquals("癸卯兔 二月三十", lunarOf(2023, 3, 21));
        assertEquals("癸卯兔 闰二月初一", lunarOf(2023, 3, 22));
        assertEquals("癸卯兔 三月初一", lunarOf(2023, 4, 20));
        assertEquals("庚子鼠 闰四月初一", lunarOf(2020, 5, 23));
        assertEquals("癸丑牛 闰冬月初一", lunarOf(2033, 12, 22));
    }

    @Test
    public void lunarDatesTurnBackIntoSolarDaysWithOrWithoutTheLeapMonth() {
        Lunar lunar = Lunar.newInstance();
        lunar.setLunarDate(2023, 2, 1, true);
        // Solar months come back counted from 0, so 2 here is March. The leap month starts on
        // 2023-03-22, and the ordinary 二月 below starts on 2023-02-20.
        assertEquals("2023-2-22", lunar.getSolarYear() + "-" + lunar.getSolarMonth() + "-" + lunar.getSolarDay());
        lunar.setLunarDate(2023, 2, 1, false);
        assertEquals("2023-1-20", lunar.getSolarYear() + "-" + lunar.getSolarMonth() + "-" + lunar.getSolarDay());
        // a leap flag for a month that has no leap is ignored
        lunar.setLunarDate(2024, 1, 1, true);
        assertEquals("2024-1-10", lunar.getSolarYear() + "-" + lunar.getSolarMonth() + "-" + lunar.getSolarDay());
    }

    @Test
    public void stemBranchAndDayOfficerTurnAtTheSolarTerm() {
        Lunar lunar = Lunar.newInstance();
        // Month 9 is October here, so the day is 1949-10-01, which must be 甲子 with stem-branch
        // index 0.
        lunar.setDate(1949, 9, 1);
        assertEquals("甲子", lunar.getCyclicalDay());
        assertEquals(0, lunar.getHeavenlyAndEarthly());
        // 立春 fell on 2024-02-04: the month turns from 乙丑 to 丙寅, and the officer of the day
        // before repeats (破, 8) as the new month starts
        lunar.setDate(2024, 1, 3);
        assertEquals("乙丑", lunar.getCyclicalMonth());
        assertEquals(8, lunar.getWielding());
        lunar.setDate(2024, 1, 4);
        assertEquals("丙寅", lunar.getCyclicalMonth());
        assertEquals(8, lunar.getWielding());
        lunar.setDate(2024, 1, 5);
        // After the repeated value, the count moves on by one a day: 8 becomes 9 on 2024-02-05.
        assertEquals(9, lunar.getWielding());
    }

    @Test
    public void everyAlmanacKeyADayCanHaveHasARow() throws Exception {
        Screens.prepare();
        AlmanacAction action = new AlmanacAction(Screens.context());
        for (int wielding = 0; wielding < 12; wielding++) {
            for (int hseb = 0; hseb < 60; hseb++) {
                assertNotNull(wielding + "/" + hseb, action.getAuspiciousDay(wielding, hseb));
            }
        }
    }
}
