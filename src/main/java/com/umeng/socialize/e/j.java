/*
 * Response that collects per-platform status codes from the inherited JSON k. It also keeps the id
 * found in a send_result and the platform it came from.
 */
package com.umeng.socialize.e;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class j extends com.umeng.socialize.e.a.e {

	public Map<com.umeng.socialize.bean.SharePlatform, Integer> a;

	public String b;

	public com.umeng.socialize.bean.SharePlatform c;

	public j(JSONObject json) {
		super(json);
	}

	@Override
	public final void a() {
		super.a();

		a = new HashMap<com.umeng.socialize.bean.SharePlatform, Integer>();

		final com.umeng.socialize.bean.SharePlatform[] sharePlatformArray = com.umeng.socialize.bean.SharePlatform.values();
		int index = 0;
		// Scans only the first 8 platforms from SharePlatform.values(); the array must hold at least 8.
		final int len = 8;
		while (index < len) {
			final com.umeng.socialize.bean.SharePlatform p = sharePlatformArray[index++];
			final String key = p.toString();

			// Platforms absent from the response get no entry in a.
			if (!k.has(key)) {
				continue;
			}

			try {
				JSONObject json = k.getJSONObject(key);
				
				JSONObject data = json.optJSONObject("data");
				
				// Each match overwrites b and c, so with several send_result blocks the last
				// platform in enum order wins. A send_result without an id stores "".
				if( data!=null && data.has("send_result")){
					JSONObject sendResultObj = null;
					try {
						sendResultObj = data.getJSONObject("send_result");
					} catch (Exception e) {
					}
					if( sendResultObj != null){
						b = sendResultObj.optString("id","");
						c = p;
					}
				}
				
				
				
				// optInt gives 0 when st is absent, so a platform without st is recorded as 0,
				// unlike the -102 default in h.
				int st = json.optInt("st");
				
				a.put(p, st);
			} catch (JSONException e) {
			}
		}
	}

	@Override
	public String toString() {
		return "ShareMultiResponse [mInfoMap=" + a + ", mWeiboId="+b+", mMsg=" + l + ", mStCode=" + m + "]";
	}
}
