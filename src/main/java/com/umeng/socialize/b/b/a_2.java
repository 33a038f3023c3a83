/*
 * Declares no members of its own and only extends com.umeng.socialize.bean.b_2.
 */
package com.umeng.socialize.b.b;

public interface a_2 extends com.umeng.socialize.bean.b_2 {

}
