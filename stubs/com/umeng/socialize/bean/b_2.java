// Stand-in for Umeng social share's base callback type (com.umeng.socialize.bean.b_2):
// the listener interfaces in socialize/b/b extend it; it has no members.
package com.umeng.socialize.bean;

public interface b_2 {
}
