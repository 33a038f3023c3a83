// Stand-in for Umeng social share's account on a platform (com.umeng.socialize.bean.i):
// a = the platform, b = the user id there.
package com.umeng.socialize.bean;

public class i {
	public SharePlatform a;
	public String b;
}
