package com.dornetec.ui.widget.calendar;

import java.util.Calendar;

/**
 * One day in both calendars: the solar (Gregorian) date held in a Calendar, its Chinese lunar
 * date for 1900-2100, the stem-branch (干支) of its year, month and day, and the almanac items
 * that follow from them. Solar months are zero-based as in Calendar, lunar months start at 1.
 * The lunar year and zodiac turn at the new year (正月初一); the month stem-branch and the day
 * officer (建除) turn at the solar terms (节) that open each month, 立春 for 寅.
 */
public class Lunar {

    /**
     * One entry per lunar year from 1900: bits 15..4 say whether months 1..12 have 30 days, bits
     * 3..0 name the leap month (0 for none) and bit 16 says whether the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06aa0, 0x1a6c4, 0x0aae0, // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
            0x0d520                                                                                    // 2100
    };
    private static final int MIN_YEAR = 1900;
    /** Julian day number of 1900-01-31, the first day of lunar year 1900. */
    private static final int BASE_JDN = 2415051;

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /** The 28 lunar mansions with their planet and animal, starting at 角. */
    private static final String[] MANSIONS = {
            "角木蛟", "亢金龙", "氐土貉", "房日兔", "心月狐", "尾火虎", "箕水豹",
            "斗木獬", "牛金牛", "女土蝠", "虚日鼠", "危月燕", "室火猪", "壁水貐",
            "奎木狼", "娄金狗", "胃土雉", "昴日鸡", "毕月乌", "觜火猴", "参水猿",
            "井木犴", "鬼金羊", "柳土獐", "星日马", "张月鹿", "翼火蛇", "轸水蚓"};
    /** Sound element (纳音) of each stem-branch pair, one per two pairs of the sixty. */
    private static final String[] NAYIN = {
            "海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "砂中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final String[] PENGZU_GAN = {
            "甲不开仓财物耗散", "乙不栽植千株不长", "丙不修灶必见灾殃", "丁不剃头头必生疮", "戊不受田田主不祥",
            "己不破券二比并亡", "庚不经络织机虚张", "辛不合酱主人不尝", "壬不泱水更难提防", "癸不词讼理弱敌强"};
    private static final String[] PENGZU_ZHI = {
            "子不问卜自惹祸殃", "丑不冠带主不还乡", "寅不祭祀神鬼不尝", "卯不穿井水泉不香", "辰不哭泣必主重丧",
            "巳不远行财物伏藏", "午不苫盖屋主更张", "未不服药毒气入肠", "申不安床鬼祟入房", "酉不会客醉坐颠狂",
            "戌不吃犬作怪上床", "亥不嫁娶不利新郎"};
    /** Direction of the day's evil spirit (煞) by day branch. */
    private static final String[] SHA = {"南", "东", "北", "西", "南", "东", "北", "西", "南", "东", "北", "西"};
    /** Seat of the fetus god (胎神占方) for each of the sixty days, 甲子 first. */
    private static final String[] FETUS_GOD = {
            "占门碓外东南", "碓磨厕外东南", "厨灶炉外正南", "仓库门外正南", "房床栖外正南",
            "占门床外正南", "占碓磨外正南", "厨灶厕外西南", "仓库炉外西南", "房床门外西南",
            "门鸡栖外西南", "碓磨床外西南", "厨灶碓外西南", "仓库厕外正西", "房床炉外正西",
            "占大门外正西", "碓磨栖外正西", "厨灶床外正西", "仓库碓外西北", "房床厕外西北",
            "占门炉外西北", "碓磨门外西北", "厨灶栖外西北", "仓库床外西北", "房床碓外正北",
            "占门厕外正北", "碓磨炉外正北", "厨灶门外正北", "仓库栖外正北", "占房床房内北",
            "占门碓房内北", "碓磨厕房内北", "厨灶炉房内北", "仓库门房内北", "房床栖房内中",
            "占门床房内中", "占碓磨房内南", "厨灶厕房内南", "仓库炉房内南", "房床门房内南",
            "门鸡栖房内东", "碓磨床房内东", "厨灶碓房内东", "仓库厕房内东", "房床炉房内东",
            "占大门外东北", "碓磨栖外东北", "厨灶床外东北", "仓库碓外东北", "房床厕外东北",
            "占门炉外东北", "碓磨门外正东", "厨灶栖外正东", "仓库床外正东", "房床碓外正东",
            "占门厕外正东", "碓磨炉外东南", "厨灶门外东南", "仓库栖外东南", "占房床外东南"};
    /**
     * Largest terms (amplitude, phase, frequency per millennium) of the VSOP87 series for the
     * earth's heliocentric longitude, in 1e-8 radians.
     */
    private static final double[][] EARTH_L0 = {
            {175347046, 0, 0}, {3341656, 4.6692568, 6283.07585}, {34894, 4.6261, 12566.1517},
            {3497, 2.7441, 5753.3849}, {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715},
            {2676, 4.4181, 7860.4194}, {2343, 6.1352, 3930.2097}, {1324, 0.7425, 11506.7698},
            {1273, 2.0371, 529.691}, {1199, 1.1096, 1577.3435}, {990, 5.233, 5884.927},
            {902, 2.045, 26.298}, {857, 3.508, 398.149}, {780, 1.179, 5223.694},
            {753, 2.533, 5507.553}, {505, 4.583, 18849.228}, {492, 4.205, 775.523},
            {357, 2.92, 0.067}, {317, 5.849, 11790.629}};
    private static final double[][] EARTH_L1 = {
            {628331966747.0, 0, 0}, {206059, 2.678235, 6283.07585}, {4303, 2.6351, 12566.1517},
            {425, 1.59, 3.523}, {119, 5.796, 26.298}, {109, 2.966, 1577.344}};
    private static final double[][] EARTH_L2 = {
            {52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152}};
    private static final double[][] EARTH_L3 = {{289, 5.844, 6283.076}};

    private final Calendar calendar = Calendar.getInstance();

    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    private boolean leapMonth;
    /** Stem-branch index (0 = 甲子) of the day and of the solar-term month. */
    private int cyclicalDay;
    private int cyclicalMonth;
    /** Branch of the solar-term month, 2 = 寅 for the month opened by 立春. */
    private int monthBranch;

    public Lunar() {
        update();
    }

    public static Lunar newInstance() {
        return new Lunar();
    }

    public void setTimeInMillis(long millis) {
        calendar.setTimeInMillis(millis);
        update();
    }

    /**
     * Sets the solar date; month is zero-based. Out-of-range days roll over as Calendar does.
     */
    public void setDate(int year, int month, int day) {
        calendar.set(year, month, day);
        update();
    }

    /**
     * Sets the day by its lunar date; leap only counts when that month is the year's leap month.
     */
    public void setLunarDate(int year, int month, int day, boolean leap) {
        checkYear(year);
        int offset = 0;
        for (int y = MIN_YEAR; y < year; y++) {
            offset += daysInYear(y);
        }
        int leapOfYear = leapMonthOf(year);
        for (int m = 1; m < month; m++) {
            offset += daysInMonth(year, m);
            if (m == leapOfYear) {
                offset += daysInLeapMonth(year);
            }
        }
        if (leap && month == leapOfYear) {
            offset += daysInMonth(year, month);
        }
        offset += day - 1;
        int[] ymd = fromJulianDay(BASE_JDN + offset);
        calendar.set(ymd[0], ymd[1] - 1, ymd[2]);
        update();
    }

    public int getSolarYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** Zero-based, as Calendar.MONTH. */
    public int getSolarMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getSolarDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 日, 一 … 六 */
    public String getDayOfWeekInChinese() {
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public int getLunarYearNum() {
        return lunarYear;
    }

    /** 1 to 12; a leap month has the number of the month it follows. */
    public int getLunarMonthNum() {
        return lunarMonth;
    }

    public int getLunarDayNum() {
        return lunarDay;
    }

    /** Stem-branch of the lunar year, e.g. 甲辰. */
    public String getLunarYear() {
        int i = lunarYear - 4;
        return GAN[mod(i, 10)] + ZHI[mod(i, 12)];
    }

    public String getZodiac() {
        return ANIMALS[mod(lunarYear - 4, 12)];
    }

    /** Month name without "月", e.g. 正, 闰二, 腊. */
    public String getLunarMonth() {
        return getLunarMonth(lunarMonth, leapMonth);
    }

    public String getLunarMonth(int month, boolean leap) {
        return (leap ? "闰" : "") + MONTH_NAMES[month - 1];
    }

    /** 初一 … 三十 */
    public String getLunarDay() {
        return getLunarDay(lunarDay);
    }

    public String getLunarDay(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        } else if (day < 20) {
            return "十" + DIGITS[day - 11];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + DIGITS[day - 21];
        }
        return "三十";
    }

    /** Length of the current lunar month, 29 or 30. */
    public int getMaxDaysInLunarMonth() {
        return leapMonth ? daysInLeapMonth(lunarYear) : daysInMonth(lunarYear, lunarMonth);
    }

    /** Stem-branch of the solar-term month, e.g. 丙寅. */
    public String getCyclicalMonth() {
        return cyclical(cyclicalMonth);
    }

    /** Stem-branch of the day, e.g. 甲子. */
    public String getCyclicalDay() {
        return cyclical(cyclicalDay);
    }

    /** Day officer (建除十二神) as an index into 建除满平定执破危成收开闭, 0 = 建. */
    public int getWielding() {
        return mod(cyclicalDay % 12 - monthBranch, 12);
    }

    /** Stem-branch of the day as an index into the sixty, 0 = 甲子 … 59 = 癸亥. */
    public int getHeavenlyAndEarthly() {
        return cyclicalDay;
    }

    /** Pengzu's taboos (彭祖百忌) for the day's stem and for its branch. */
    public String[] getPengzu() {
        return new String[]{PENGZU_GAN[cyclicalDay % 10], PENGZU_ZHI[cyclicalDay % 12]};
    }

    /** Lunar mansion of the day, e.g. 角木蛟. */
    public String getTwentyEightStar() {
        return MANSIONS[mod(julianDay() + 11, 28)];
    }

    /**
     * The animal and stem-branch the day clashes with (stem four on, branch opposite) and the
     * direction of its evil spirit, e.g. 冲马(戊午)煞南.
     */
    public String getConflictEvilSpirit() {
        int gan = cyclicalDay % 10;
        int zhi = cyclicalDay % 12;
        int clashZhi = (zhi + 6) % 12;
        return "冲" + ANIMALS[clashZhi] + "(" + GAN[(gan + 4) % 10] + ZHI[clashZhi] + ")煞" + SHA[zhi];
    }

    /** Sound element (纳音五行) of the day, e.g. 海中金. */
    public String getFiveElements() {
        return NAYIN[cyclicalDay / 2];
    }

    /** Where the fetus god sits on this day. */
    public String getFetusGod() {
        return FETUS_GOD[cyclicalDay];
    }

    private void update() {
        int jdn = julianDay();
        int offset = jdn - BASE_JDN;
        if (offset < 0) {
            throw new IllegalArgumentException("Date before lunar year " + MIN_YEAR);
        }
        int year = MIN_YEAR;
        int days;
        while (offset >= (days = daysInYear(year))) {
            offset -= days;
            year++;
            checkYear(year);
        }
        int leapOfYear = leapMonthOf(year);
        int month = 1;
        boolean leap = false;
        while (true) {
            days = leap ? daysInLeapMonth(year) : daysInMonth(year, month);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (!leap && month == leapOfYear) {
                leap = true;
            } else {
                leap = false;
                month++;
            }
        }
        lunarYear = year;
        lunarMonth = month;
        leapMonth = leap;
        lunarDay = offset + 1;

        cyclicalDay = mod(jdn + 49, 60);
        // Month count from 寅 = 0, taken from the sun's longitude at the end of the day (Beijing
        // time), so the day a term falls on already belongs to the month it opens.
        double longitude = sunLongitude(jdn + 0.5 - 8.0 / 24);
        int monthFromYin = (int) Math.floor(mod(longitude - 315, 360) / 30);
        monthBranch = (monthFromYin + 2) % 12;
        // The solar year begins at 立春: 子 and 丑 months in January or February belong to the
        // year before.
        int solarYear = getSolarYear();
        if (monthFromYin >= 10 && getSolarMonth() <= Calendar.FEBRUARY) {
            solarYear--;
        }
        // 1900's 寅 month is 戊寅, number 14 of the sixty.
        cyclicalMonth = mod((solarYear - 1900) * 12 + monthFromYin + 14, 60);
    }

    private int julianDay() {
        return toJulianDay(getSolarYear(), getSolarMonth() + 1, getSolarDay());
    }

    private static String cyclical(int index) {
        return GAN[index % 10] + ZHI[index % 12];
    }

    private static void checkYear(int year) {
        if (year < MIN_YEAR || year >= MIN_YEAR + LUNAR_INFO.length) {
            throw new IllegalArgumentException("Lunar year out of range: " + year);
        }
    }

    private static int leapMonthOf(int year) {
        return LUNAR_INFO[year - MIN_YEAR] & 0xf;
    }

    private static int daysInLeapMonth(int year) {
        return (LUNAR_INFO[year - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int daysInMonth(int year, int month) {
        return (LUNAR_INFO[year - MIN_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int daysInYear(int year) {
        int days = 0;
        for (int m = 1; m <= 12; m++) {
            days += daysInMonth(year, m);
        }
        return leapMonthOf(year) != 0 ? days + daysInLeapMonth(year) : days;
    }

    /** Julian day number of a Gregorian date, month 1 to 12. */
    private static int toJulianDay(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /** Gregorian year, month (1 to 12) and day of a Julian day number. */
    private static int[] fromJulianDay(int jdn) {
        int a = jdn + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        return new int[]{100 * b + d - 4800 + m / 10, m + 3 - 12 * (m / 10), e - (153 * m + 2) / 5 + 1};
    }

    /**
     * Apparent ecliptic longitude of the sun in degrees at a Julian date (UT): the earth's
     * heliocentric longitude from the largest VSOP87 terms, turned geocentric, with the FK5,
     * nutation and aberration corrections. Good to about a minute of time over 1900-2100.
     */
    private static double sunLongitude(double jd) {
        double year = 2000 + (jd - 2451545.0) / 365.25;
        double u = (year - 1820) / 100;
        // Terrestrial time runs ahead of universal time by delta T seconds.
        double tau = (jd + (-20 + 32 * u * u) / 86400 - 2451545.0) / 365250;
        double t = tau * 10;
        double l = (vsop(EARTH_L0, tau) + tau * (vsop(EARTH_L1, tau)
                + tau * (vsop(EARTH_L2, tau) + tau * vsop(EARTH_L3, tau)))) / 1e8;
        double m = Math.toRadians(357.52911 + 35999.05029 * t);
        double r = 1.000140 - 0.016708 * Math.cos(m) - 0.000141 * Math.cos(2 * m);
        double omega = Math.toRadians(125.04452 - 1934.136261 * t);
        double arcSeconds = -0.09033 - 17.2 * Math.sin(omega) - 20.4898 / r;
        return mod(Math.toDegrees(l) + 180 + arcSeconds / 3600, 360);
    }

    private static double vsop(double[][] terms, double tau) {
        double sum = 0;
        for (double[] term : terms) {
            sum += term[0] * Math.cos(term[1] + term[2] * tau);
        }
        return sum;
    }

    private static int mod(int a, int b) {
        return ((a % b) + b) % b;
    }

    private static double mod(double a, double b) {
        return ((a % b) + b) % b;
    }
}
