// Stand-in for Umeng social share's file part (com.umeng.socialize.e.b.h): a
// file name and its bytes.
package com.umeng.socialize.e.b;

public class h {
	public final String name;
	public final byte[] data;

	public h(String name, byte[] data) {
		this.name = name;
		this.data = data;
	}
}
