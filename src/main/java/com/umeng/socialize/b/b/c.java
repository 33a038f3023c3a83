package com.umeng.socialize.b.b;

import com.umeng.socialize.bean.m;

/**
 * 通用回调接口 用于用户行为的回调
 */
public interface c extends com.umeng.socialize.bean.b_2 {
	
	/**
     * 完成回调开始
     * 
     *
     */
	void a();
	
	/**
     * 完成回调
     * 
     * @param stCode 返回码
     * @param entity 返回的实体
     */
	void a(int stCode,m entity);
}
