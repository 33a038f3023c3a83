// Stand-in for Umeng social share's device helper (com.umeng.socialize.g.c):
// a(context, permission) tells whether the app holds the permission.
package com.umeng.socialize.g;

import android.content.Context;
import android.content.pm.PackageManager;

public class c {
	public static boolean a(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
