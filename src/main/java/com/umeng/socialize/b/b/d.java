/*
 * Callback that receives a status code together with an m response.
 */
package com.umeng.socialize.b.b;

import com.umeng.socialize.bean.m;

public interface d extends com.umeng.socialize.bean.b_2{
	
	public void a(int stCode, m response);

}
