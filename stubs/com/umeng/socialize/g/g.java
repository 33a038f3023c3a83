// Stand-in for Umeng social share's logger (com.umeng.socialize.g.g).
package com.umeng.socialize.g;

import android.util.Log;

public class g {
	public static void c(String tag, String msg) {
		Log.i(tag, msg);
	}
}
