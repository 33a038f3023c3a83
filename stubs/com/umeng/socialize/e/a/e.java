// Stand-in for Umeng social share's response base (com.umeng.socialize.e.a.e):
// reads a server answer {"st": code, "msg": text, "data": {...}}. Nothing in this app receives one,
// as the share stand-in posts nothing.
package com.umeng.socialize.e.a;

import org.json.JSONObject;

public class e {
	private final JSONObject json;
	/** The answer's data object. */
	protected JSONObject k;
	/** The answer's message. */
	protected String l;
	/** The answer's status code. */
	protected int m;

	public e(JSONObject json) {
		this.json = json;
		a();
	}

	/** Reads the answer; subclasses read their fields from k after calling this. */
	public void a() {
		if (json != null) {
			m = json.optInt("st");
			l = json.optString("msg");
			k = json.optJSONObject("data");
		}
	}
}
