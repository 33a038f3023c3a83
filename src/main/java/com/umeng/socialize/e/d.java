/*
 * GET request to /share/keysecret/ followed by the g.i.a value for the context.
 */
package com.umeng.socialize.e;

import android.content.Context;

import java.util.Map;

public final class d extends com.umeng.socialize.e.a.b_2 {

	/**
	 * 
	 * @param context
	 * @param param m的子类也可以继承一些属性，方便之后进行调用的时候进行不同平台的数据解析
	 */
	public d( Context context, com.umeng.socialize.bean.m param) {
		super(context,a_2.class,param,20,com.umeng.socialize.e.a.d.GET);
		this.c_3 = context;
	}

	
	@Override
	protected final Map<String, Object> a(Map<String, Object> body) {
		// The base class's map is returned unchanged, so this request adds no fields of its own.
		return body;
	}

	
	@Override
	protected final String a() {
		StringBuilder mUrl = new StringBuilder();
		mUrl.append("/share/keysecret/").append(com.umeng.socialize.g.i.a(this.c_3)).append("/");
		return mUrl.toString();
	}

}
