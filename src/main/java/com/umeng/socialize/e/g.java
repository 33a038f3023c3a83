package com.umeng.socialize.e;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class g extends com.umeng.socialize.e.a.b_2 {

	private com.umeng.socialize.bean.i h;

	private String[] i_3;

	public g( Context context, com.umeng.socialize.bean.m param, com.umeng.socialize.bean.i user,
						  String... targetIds) {
		super(context,h.class, param, 18, com.umeng.socialize.e.a.d.POST);
		this.c_3 = context;
		this.h = user;
		this.i_3 = targetIds;
	}

	
	@Override
	protected final Map<String, Object> a(Map<String, Object> body) {
		// Joins the target ids with commas; ["a","b"] gives "a,b" and null or empty gives "".
		StringBuilder builder = new StringBuilder();
		if (i_3 != null) {
			for (String id : i_3) {
				builder.append(id + ",");
			}
		}

		if (builder.length() > 0) {
			builder.deleteCharAt(builder.length() - 1);
		}
		JSONObject obj = new JSONObject();
		try {
			obj.put("to", h.a.toString());
			obj.put("fusid", builder.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject jSON = a(obj, body);
		// The JSON is merged with the base fields and then wrapped under the key a.
		body = a(a, jSON.toString());
		return body;
	}

	
	@Override
	protected final String a() {
		StringBuilder builder = new StringBuilder();
		builder.append("/share/follow/").append(com.umeng.socialize.g.i.a(c_3)).append("/").append(h.b).append("/");
		return builder.toString();
	}

}
