/*
 * Response that maps each top-level key of the inherited JSON k to the integer st inside that
 * key's object.
 */
package com.umeng.socialize.e;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class h extends com.umeng.socialize.e.a.e {

	public Map<String, Integer> a;

	public h(JSONObject json) {
		super(json);
	}

	@Override
	public final void a() {
		super.a();

		a = new HashMap<String, Integer>();

		Iterator<String> keys = k.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			try {
				JSONObject json = k.getJSONObject(key);
				// A missing st records -102. A key whose value is not an object throws and gets no
				// entry.
				int st = -102;
				if (json != null) {
					st = json.optInt("st", -102);
				}

				a.put(key, st);
			} catch (JSONException e) {
			}
		}
	}
}
