/*
 * GET request to /bar/get/ followed by the g.i.a value for the context. Its body carries the
 * entity's dc field and the type value, and adds two optional entity fields only when they are
 * set.
 */
package com.umeng.socialize.e;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class b_2 extends com.umeng.socialize.e.a.b_2{

	
	private int type = 0;
	/** 类的说明
	 * 
	 * @param context
	 * @param param
	 * @param type      分享到哪个平台需要特殊处理的地方
	 */
	public b_2( Context context, com.umeng.socialize.bean.m param,int type){
		super(context,c.class, param, 1, com.umeng.socialize.e.a.d.GET);
		this.c_3 = context;
		this.d_3 = param;
		this.type = type;
		// Hands the same g.i.a value to e.b.a_2.a as soon as the request is constructed.
		com.umeng.socialize.e.b.a_2.a(com.umeng.socialize.g.i.a(this.c_3));
	}

	
	@Override
	protected final Map<String, Object> a(Map<String, Object> body) {
        body.put("dc", d_3.c);
        body.put(com.umeng.socialize.e.b.e.j,type);
        // TextUtils.isEmpty treats null and "" alike, so both leave the key out rather than
        // sending it blank.
        if( !TextUtils.isEmpty(d_3.b())){
            body.put(com.umeng.socialize.e.b.e.l, d_3.b());
        }
        if( !TextUtils.isEmpty(d_3.d)){
            body.put(com.umeng.socialize.e.b.e.k, d_3.d);
        }
		return body;
	}

	
	@Override
	protected final String a() {

		StringBuilder mUrl = new StringBuilder();
		mUrl.append("/bar/get/").append(com.umeng.socialize.g.i.a(this.c_3)).append("/");
		return mUrl.toString();
	}

}
