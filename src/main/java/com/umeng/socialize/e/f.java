/*
 * Response whose a() first runs the base parsing and then copies two values from the inherited
 * JSON k. tencent.user_id goes into a, and sina.expires_in goes into b.
 */
package com.umeng.socialize.e;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class f extends com.umeng.socialize.e.a.e {

	public String a;

	public String b;

	public f(JSONObject json) {
		super(json);
	}

	@Override
	public final void a() {
		super.a();
		if (k != null) {
			JSONObject tencentObj;
			try {
				// getJSONObject throws when the key is absent, so a missing tencent block is
				// caught and a keeps its prior value, null by default.
				tencentObj = k.getJSONObject("tencent");
				if (tencentObj != null) {
					String userId = tencentObj.optString("user_id");
					if (!TextUtils.isEmpty(userId)) {
						a = userId;
					}
				}
			} catch (JSONException e) {
			}
		}

		JSONObject jSina;
		try {
			if (this.k != null) {
				jSina = this.k.getJSONObject("sina");
				if (jSina != null) {
					String expiresIn = jSina.optString("expires_in");
					if (!TextUtils.isEmpty(expiresIn)) {
						this.b = expiresIn;
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
