/*
 * POST request to /share/add/ that sends a share message. The path holds the g.i.a value and the
 * entity's a field. The body is a JSON object with the target id, usid, ak and optional message
 * fields, merged with the base body and then wrapped. The message's media goes to one of two
 * places depending on its b() flag: when b() is true, a(media, body) puts it into the body map;
 * when it is false and the media is a UMImage, c() attaches the image bytes as a file entry.
 */
package com.umeng.socialize.e;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * s产品    :ucsns
 * 模块      :告诉分享给uc服务其实主要就是传递json字符串
 **/
public final class k extends com.umeng.socialize.e.a.b_2{

	
	private UMShareMsg shareMsg;
	
	private String targetId;
	private String userId;

	
	/** 类的说明
	 * 
	 * @param context 上下文
	 * @param entity 就是自己类的包装实体,最终是转换级的
	 * @param targetId 与其进行分享
	 * @param userId
	 * @param shareMsg
	 */
	public k( Context context, com.umeng.socialize.bean.m entity, String targetId,String userId, UMShareMsg shareMsg){
		super(context,com.umeng.socialize.e.a.e.class, entity, 9, com.umeng.socialize.e.a.d.POST);
		this.c_3 = context;
		this.d_3 = entity;
		this.targetId = targetId;
		this.userId = userId;
		this.shareMsg = shareMsg;
	}

	
	@Override
	protected final String a() {
		StringBuilder mUrl = new StringBuilder();
		mUrl.append("/share/add/").append(com.umeng.socialize.g.i.a(this.c_3)).append("/").append(this.d_3.a)
				.append("/");
		return mUrl.toString();
	}

	
	@Override
	protected final Map<String, Object> a(Map<String, Object> body) {
		JSONObject json = new JSONObject();
		try {
			json.put("to", this.targetId);
			// shareMsg must be non-null here. Its optional fields are written only when non-empty
			// or non-null.
			if (!TextUtils.isEmpty(this.shareMsg.a)) {
				json.put(com.umeng.socialize.e.b.e.a, this.shareMsg.a);
			}
			json.put("usid", this.userId);
			json.put("ak", com.umeng.socialize.g.i.a(this.c_3));
			if (!TextUtils.isEmpty(this.shareMsg.c)) {
				json.put("wid", this.shareMsg.c);
			}
			if (this.shareMsg.b != null) {
				json.put(com.umeng.socialize.e.b.e.b, this.shareMsg.b.toString());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject merged = a(json, body);
		body = a(a, merged.toString());

		// Only media whose b() is true goes into the body map; media whose b() is false is handled
		// in c().
		if (this.shareMsg.a() != null) {
			if (this.shareMsg.a().b()) {
				a(this.shareMsg.a(), body);
			}
		}
		return body;
	}

	
	@Override
	public final Map<String, com.umeng.socialize.e.b.h> c() {
		Map<String, com.umeng.socialize.e.b.h> body = null;

		// Each branch starts from super.c(). Only a non-null UMImage whose b() is false adds the
		// extra file entry under e.b.e.c.
		if ((this.shareMsg != null) && (this.shareMsg.a() != null))
			if (!this.shareMsg.a().b()) {
				body = super.c();
				if ((this.shareMsg.a() instanceof UMImage)) {
					UMImage img = (UMImage) this.shareMsg.a();
					byte[] bytes = a(img.h());
					String format = com.umeng.socialize.support.ImageFormatDetector.detectFormat(bytes);
					// If ImageFormatDetector finds no format, the file falls back to png. The name
					// is the current time in milliseconds plus the extension, for example
					// 12345.png.
					if (TextUtils.isEmpty(format)) {
						format = "png";
					}
					String name = System.currentTimeMillis() + "";
					com.umeng.socialize.e.b.h entry = new com.umeng.socialize.e.b.h(name + "." + format,bytes);
					body.put(com.umeng.socialize.e.b.e.c, entry);
				}
			}
			else {
				body = super.c();
			}
		else {
			body = super.c();
		}
		return body;
	}
	
	
}
