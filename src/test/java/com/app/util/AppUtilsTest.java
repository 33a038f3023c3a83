/*
 * Checks AppUtils against fixed inputs: id-card and phone patterns, file-size text, date
 * reformatting and an AES round trip. Each test states expected results only, so a change to one
 * of these rules shows as a failed assertion here.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules and formats of AppUtils that the lookups, phone tools and calendar rest on. */
public class AppUtilsTest {

    @Test
    public void idCardPatternTakesFifteenOrEighteenCharacters() {
        // Accepted: 18 digits, 17 digits with an upper-case X, 15 digits; rejected: lower-case x,
        // 16 characters, X in front.
        assertTrue(AppUtils.isIdCard("110101199003078515"));
        assertTrue(AppUtils.isIdCard("11010119900307851X"));
        assertTrue(AppUtils.isIdCard("110101900307851"));
        assertFalse(AppUtils.isIdCard("11010119900307851x"));
        assertFalse(AppUtils.isIdCard("1101011990030785"));
        assertFalse(AppUtils.isIdCard("X10101199003078515"));
    }

    @Test
    public void phoneNumberPatterns() {
        // isMobileNumber wants exactly 11 digits; isChinaMobile accepts the 159 prefix and rejects
        // 154 and 120.
        assertTrue(AppUtils.isMobileNumber("13800138000"));
        assertFalse(AppUtils.isMobileNumber("1380013800"));
        assertFalse(AppUtils.isMobileNumber("138001380001"));
        assertTrue(AppUtils.isChinaMobile("15912345678"));
        assertFalse(AppUtils.isChinaMobile("15412345678"));
        assertFalse(AppUtils.isChinaMobile("12012345678"));
    }

    @Test
    public void fileSizesUseTheLargestUnit() {
        // 512 B and 200 KB show no decimal, while 1.5 KB, 2.0 MB and 1.5 GB keep one.
        assertEquals("512 B", AppUtils.formatFileSize(512));
        assertEquals("1.5 KB", AppUtils.formatFileSize(1536));
        assertEquals("200 KB", AppUtils.formatFileSize(200 * 1024));
        assertEquals("2.0 MB", AppUtils.formatFileSize(2 * 1024 * 1024));
        assertEquals("1.5 GB", AppUtils.formatFileSize(1536L * 1024 * 1024));
    }

    @Test
    public void dateConversionBetweenPatterns() {
        assertEquals("1990年03月07日", AppUtils.convertDateFormat("yyyyMMdd", "yyyy年MM月dd日", "19900307"));
        // Text that does not parse gives null rather than throwing.
        assertNull(AppUtils.convertDateFormat("yyyyMMdd", "yyyy-MM-dd", "not a date"));
    }

    @Test
    public void aesTextComesBackWithItsSeedOnly() {
        String hex = AppUtils.aesEncrypt("seed", "你好 pocket");
        assertEquals("你好 pocket", AppUtils.aesDecrypt("seed", hex));
        // Decrypting with a different seed gives null.
        assertNull(AppUtils.aesDecrypt("other", hex));
    }
}
