/*
 * Callbacks that each carry a SharePlatform. One variant receives a c.a_2 runtime exception
 * together with the platform it concerns.
 */
package com.umeng.socialize.b.b;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;

public interface e extends com.umeng.socialize.bean.b_2
{
    /** 
     * 分享开始 
     */
    void a(SharePlatform p);

    void a(Bundle arg0, SharePlatform referer);

	void a(com.umeng.socialize.c.a_2 se, SharePlatform platform);

	void b(SharePlatform platform);
}
