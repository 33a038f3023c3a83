/*
 * Builds j from one share answer in which SINA's entry has data and QQ's entry has only st. It
 * expects a to hold 200 for SINA and 5027 for QQ, and b to hold the id 42 from SINA's send_result.
 */
package com.umeng.socialize.e;

import static org.junit.Assert.assertEquals;

import com.umeng.socialize.bean.SharePlatform;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A share answer for several platforms gives each answering platform's status code. */
@RunWith(RobolectricTestRunner.class)
public class ShareMultiResponseTest {

    @Test
    public void aPlatformAnswerWithoutDataKeepsItsStatusCode() throws Exception {
        j response = new j(new JSONObject("{\"st\":200,\"data\":{"
                + "\"SINA\":{\"st\":200,\"data\":{\"send_result\":{\"id\":\"42\"}}},\"QQ\":{\"st\":5027}}}"));
        assertEquals(Integer.valueOf(200), response.a.get(SharePlatform.SINA));
        assertEquals(Integer.valueOf(5027), response.a.get(SharePlatform.QQ));
        assertEquals("42", response.b);
    }
}
