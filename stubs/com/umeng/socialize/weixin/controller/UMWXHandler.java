// Stand-in for Umeng social share's WeChat handler (com.umeng.socialize.weixin.controller.UMWXHandler):
// shares to WeChat, or to WeChat Moments after setToCircle(true); the app id and secret are kept as
// given and not checked.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	private boolean toCircle;

	public UMWXHandler(Context context, String appId, String appSecret) {
		super(appId, appSecret);
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	@Override
	protected SharePlatform getPlatform() {
		return toCircle ? SharePlatform.WEIXIN_CIRCLE : SharePlatform.WEIXIN;
	}
}
