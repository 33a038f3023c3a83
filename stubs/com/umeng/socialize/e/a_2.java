// Stand-in for Umeng social share's answer to the key/secret request (com.umeng.socialize.e.a_2;
// the request is socialize/e/d). It reads only the common fields.
package com.umeng.socialize.e;

import org.json.JSONObject;

public class a_2 extends com.umeng.socialize.e.a.e {
	public a_2(JSONObject json) {
		super(json);
	}
}
