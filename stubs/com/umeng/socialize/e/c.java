// Stand-in for Umeng social share's answer to the bar request (com.umeng.socialize.e.c;
// the request is socialize/e/b_2). It reads only the common fields.
package com.umeng.socialize.e;

import org.json.JSONObject;

public class c extends com.umeng.socialize.e.a.e {
	public c(JSONObject json) {
		super(json);
	}
}
