/*
 * Looks up Android resource ids by type and name in the app's own package. A lookup that finds
 * nothing throws instead of returning zero, and string resources are read through the same lookup.
 */
package com.umeng.socialize.support;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * 资源获取的 帮助类
 * 
 * 
 */
public abstract class ResourceHelper {
	/**
	 * Holds the package name of the first Context passed in. Later calls reuse it for every lookup
	 * instead of asking their own Context.
	 */
	private static String cachedPackageName = "";

	/**
	 * 获取资源ID
	 * 
	 * @param context
	 * @param type
	 *            资源文件夹名称（R类下内部类)
	 * @param name
	 *            资源名称（文件名,但id文件夹下不含后缀）
	 * @return
	 */
	public static int getResourceId(Context context, ResourceType type, String name) {
		Resources localResources = context.getResources();
		if (TextUtils.isEmpty(cachedPackageName)) {
			cachedPackageName = context.getPackageName();
		}
		int resId = localResources.getIdentifier(name, type.toString(), cachedPackageName);

		// getIdentifier returns 0 when no resource matches. So a missing resource surfaces here as
		// a RuntimeException that names the package, type and name.
		if (resId <= 0) {
			throw new RuntimeException("获取资源ID失败:(packageName=" + cachedPackageName + " type=" + type + " name=" + name);
		}
		return resId;
	}

	/**
	 * 获取字符串资源
	 * 
	 * @param context
	 * @param name
	 * @return
	 */
	public static String getResourceString(Context context, String name) {
		int id = getResourceId(context, ResourceType.STRING, name);
		return context.getString(id);
	}

}
