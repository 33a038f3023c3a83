// Stand-in for Umeng social share's message (com.umeng.socialize.bean.UMShareMsg): a = text,
// b = where it was sent from, c = id of the post it answers, a() = its image.
package com.umeng.socialize.bean;

import android.location.Location;

import com.umeng.socialize.media.UMImage;

public class UMShareMsg {
	public String a;
	public Location b;
	public String c;
	private UMImage image;

	public UMImage a() {
		return image;
	}
}
