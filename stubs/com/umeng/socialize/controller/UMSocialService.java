// Stand-in for Umeng social share's service (com.umeng.socialize.controller.UMSocialService). It posts
// nothing anywhere: postShare reports to the listener at once, success when share content was set and
// a handler for the platform was added to the SDK (UMSsoHandler.addToSocialSDK), else failure.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.m;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMSocialService {
	public static final int ST_CODE_SUCCESSED = 200;
	public static final int ST_CODE_NO_PLATFORM = 400;

	private final m entity;
	private BaseShareContent shareMedia;

	UMSocialService(String descriptor) {
		this.entity = new m(descriptor);
	}

	public void setShareMedia(BaseShareContent media) {
		this.shareMedia = media;
		entity.setShare(media.getTargetUrl(), media.getShareContent());
	}

	public void postShare(Context context, SharePlatform platform, com.umeng.socialize.b.b.c listener) {
		if (listener == null) {
			return;
		}
		listener.a();
		listener.a(UMSsoHandler.isAdded(platform) && shareMedia != null ? ST_CODE_SUCCESSED : ST_CODE_NO_PLATFORM, entity);
	}
}
