// Stand-in for Umeng social share's share content (com.umeng.socialize.media.BaseShareContent): what
// one platform's share carries.
package com.umeng.socialize.media;

/**
 * Keeps a share's title, link, text and image in plain fields and returns each as set.
 */
public class BaseShareContent {
	private String title;
	private String targetUrl;
	private String shareContent;
	private UMImage shareImage;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareImage(UMImage shareImage) {
		this.shareImage = shareImage;
	}

	public String getTitle() {
		return title;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public String getShareContent() {
		return shareContent;
	}

	public UMImage getShareImage() {
		return shareImage;
	}
}
