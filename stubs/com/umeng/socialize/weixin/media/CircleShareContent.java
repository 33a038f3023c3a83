// Stand-in for Umeng social share's WeChat Moments share content (com.umeng.socialize.weixin.media.CircleShareContent).
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
