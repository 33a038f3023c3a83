// Stand-in for Umeng social share's platform handler base (com.umeng.socialize.sso.UMSsoHandler): a
// handler added to the SDK makes its platform available to UMSocialService.postShare.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SharePlatform;

import java.util.EnumSet;
import java.util.Set;

public abstract class UMSsoHandler {
	private static final Set<SharePlatform> ADDED = EnumSet.noneOf(SharePlatform.class);

	protected final String appId;
	protected final String appKey;

	protected UMSsoHandler(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	/** The platform this handler shares to. */
	protected abstract SharePlatform getPlatform();

	public void addToSocialSDK() {
		synchronized (ADDED) {
			ADDED.add(getPlatform());
		}
	}

	public static boolean isAdded(SharePlatform platform) {
		synchronized (ADDED) {
			return ADDED.contains(platform);
		}
	}
}
