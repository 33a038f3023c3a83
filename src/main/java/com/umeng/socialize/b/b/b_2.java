/*
 * Declares one operation that takes a context and an m response and reports through a c callback.
 */
package com.umeng.socialize.b.b;

import android.content.Context;

import com.umeng.socialize.bean.m;

public abstract interface b_2 {
	void a(Context context, m response,
			c callback);

}
