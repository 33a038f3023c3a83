// Stand-in for Umeng social share's entity (com.umeng.socialize.bean.m): what
// the shares under one descriptor are about. Callbacks receive it.
package com.umeng.socialize.bean;

public class m {
	/** Key of the entity; none until a server gives one, and this stand-in talks to no server. */
	public String a;
	/** The descriptor the service was made with. */
	public final String c;
	/** The link the last share pointed at. */
	public String d;
	private String text;

	public m(String descriptor) {
		this.c = descriptor;
	}

	/** The text of the last share. */
	public String b() {
		return text;
	}

	public void setShare(String targetUrl, String text) {
		this.d = targetUrl;
		this.text = text;
	}
}
