// Stand-in for Umeng social share's request cipher key holder (com.umeng.socialize.e.b.a_2):
// a(key) sets the key requests would be encrypted with; none are sent here.
package com.umeng.socialize.e.b;

public class a_2 {
	private static String key;

	public static void a(String password) {
		key = password;
	}
}
