/*
 * POST request to /share/follow/ whose path adds the g.i.a value and user.b. The body is a JSON
 * object with "to" taken from user.a and "fusid" holding the comma-joined target ids. That object
 * is merged with the base body and then passed to the inherited a(a, String).
 */
package com.umeng.socialize.e;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class g extends com.umeng.socialize.e.a.b_2 {

	private com.umeng.socialize.bean.i user;

	private String[] targetIds;

	public g( Context context, com.umeng.socialize.bean.m param, com.umeng.socialize.bean.i user,
						  String... targetIds) {
		super(context,h.class, param, 18, com.umeng.socialize.e.a.d.POST);
		this.c_3 = context;
		this.user = user;
		this.targetIds = targetIds;
	}

	
	@Override
	protected final Map<String, Object> a(Map<String, Object> body) {
		StringBuilder builder = new StringBuilder();
		if (targetIds != null) {
			for (String id : targetIds) {
				builder.append(id + ",");
			}
		}

		// Drops the trailing comma. For example, ids "1","2" build "1,2," and send "1,2"; a null
		// or empty id array sends an empty fusid.
		if (builder.length() > 0) {
			builder.deleteCharAt(builder.length() - 1);
		}
		JSONObject json = new JSONObject();
		try {
			json.put("to", user.a.toString());
			json.put("fusid", builder.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject merged = a(json, body);
		body = a(a, merged.toString());
		return body;
	}

	
	@Override
	protected final String a() {
		StringBuilder builder = new StringBuilder();
		builder.append("/share/follow/").append(com.umeng.socialize.g.i.a(c_3)).append("/").append(user.b).append("/");
		return builder.toString();
	}

}
