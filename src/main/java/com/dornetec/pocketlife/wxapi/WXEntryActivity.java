/*
 * Inherits all its WeChat callback handling from the Umeng social library's WXCallbackActivity and
 * adds nothing.
 */
package com.dornetec.pocketlife.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
