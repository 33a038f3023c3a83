// Stand-in for Umeng social share's request base (com.umeng.socialize.e.a.b_2):
// holds what a request is made of (its path a(), its body a(Map), its file parts c()); the share
// stand-in sends none.
package com.umeng.socialize.e.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.m;
import com.umeng.socialize.e.b.h;
import com.umeng.socialize.media.UMImage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class b_2 {
	/** Body key under which a request's JSON is sent. */
	protected static final String a = "content";

	protected Context c_3;
	protected m d_3;
	protected final Class<? extends e> responseClass;
	protected final int requestCode;
	protected final d method;

	public b_2(Context context, Class<? extends e> responseClass, m entity, int requestCode, d method) {
		this.c_3 = context;
		this.responseClass = responseClass;
		this.d_3 = entity;
		this.requestCode = requestCode;
		this.method = method;
	}

	/** The request's path. */
	protected abstract String a();

	/** Adds the request's own fields to the body and returns it. */
	protected abstract Map<String, Object> a(Map<String, Object> body);

	/** Copies the body's entries into the JSON object and returns it. */
	protected JSONObject a(JSONObject json, Map<String, Object> body) {
		Iterator<Map.Entry<String, Object>> it = body.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> entry = it.next();
			try {
				json.put(entry.getKey(), entry.getValue());
			} catch (JSONException ex) {
			}
		}
		return json;
	}

	/** A body holding only the given entry. */
	protected Map<String, Object> a(String key, String value) {
		Map<String, Object> body = new HashMap<String, Object>();
		body.put(key, value);
		return body;
	}

	/** Adds the image to the body. */
	protected void a(UMImage image, Map<String, Object> body) {
		body.put(com.umeng.socialize.e.b.e.c, a(image.h()));
	}

	/** The bitmap as PNG bytes; null for no bitmap. */
	protected byte[] a(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** The request's file parts, by body key. */
	public Map<String, h> c() {
		return new HashMap<String, h>();
	}
}
