// Stand-in for Umeng social share's request field names (com.umeng.socialize.e.b.e).
package com.umeng.socialize.e.b;

public class e {
	/** Text of a share. */
	public static final String a = "txt";
	/** Where a share was sent from. */
	public static final String b = "location";
	/** Image of a share. */
	public static final String c = "pic";
	/** Platform type a bar request is for. */
	public static final String j = "type";
	/** Link an entity's shares point at. */
	public static final String k = "url";
	/** Text of an entity's last share. */
	public static final String l = "text";
}
