/*
 * Response type that adds nothing to the base e.a.e parsing.
 */
package com.umeng.socialize.e;

import org.json.JSONObject;

public class m extends com.umeng.socialize.e.a.e {

	public m(JSONObject json) {
		super(json);
	}
}
