// Stand-in for Umeng social share's app key lookup (com.umeng.socialize.g.i):
// a(context) gives the UMENG_APPKEY meta-data of the app's manifest, or "" when it has none.
package com.umeng.socialize.g;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class i {
	public static String a(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				Object key = info.metaData.get("UMENG_APPKEY");
				if (key != null) {
					return key.toString();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}
}
