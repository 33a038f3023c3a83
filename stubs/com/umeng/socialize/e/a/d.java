// Stand-in for Umeng social share's request method (com.umeng.socialize.e.a.d).
package com.umeng.socialize.e.a;

public enum d {
	GET, POST
}
