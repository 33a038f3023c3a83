// Stand-in for Umeng social share's QQ handler (com.umeng.socialize.sso.UMQQSsoHandler); the app id
// and key are kept as given and not checked.
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SharePlatform;

public class UMQQSsoHandler extends UMSsoHandler {

	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		super(appId, appKey);
	}

	@Override
	protected SharePlatform getPlatform() {
		return SharePlatform.QQ;
	}
}
