// Stand-in for Umeng social share's platform enum (the SDK's SHARE_MEDIA; the bundled socialize
// tree names it SharePlatform).
package com.umeng.socialize.bean;

public enum SharePlatform {
	TENCENT, SINA, RENREN, DOUBAN, QZONE, FACEBOOK, QQ, WEIXIN, WEIXIN_CIRCLE, POCKET, LINKEDIN, FOURSQUARE
}
