// Stand-in for Umeng social share's image media (com.umeng.socialize.media.UMImage): an app resource
// or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
	private final Context context;
	private final int resId;
	private Bitmap bitmap;

	public UMImage(Context context, int resId) {
		this.context = context;
		this.resId = resId;
	}

	public UMImage(Context context, Bitmap bitmap) {
		this.context = context;
		this.resId = 0;
		this.bitmap = bitmap;
	}

	/** Whether the image is only a link (sent as text) rather than data; these images are always data. */
	public boolean b() {
		return false;
	}

	/** The image's bitmap, decoded from the resource on first use. */
	public Bitmap h() {
		if (bitmap == null && resId != 0) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		}
		return bitmap;
	}
}
