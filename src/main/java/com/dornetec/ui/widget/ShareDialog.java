/*
 * Shows a full-width dialog along the bottom of the screen with three share targets, and posts the
 * stored content through one social service to the chosen platform. Callers fill in what to share
 * either with shareDetailInfo, which stores title, text and link and then shows the dialog, or
 * with shareScreenshot, which captures the screen into the share image on a background thread and
 * then shows the dialog. Each click handler dismisses the dialog, registers that platform's
 * handler, copies the stored fields into the platform's content object and posts it. Nothing
 * clears the stored fields, so a later share reuses whatever an earlier call set.
 */
package com.dornetec.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareDialog extends Dialog {

    /**
     * One service per dialog: each click handler replaces its media with setShareMedia and then
     * posts, so only the latest content is sent.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    private Context mContext;
    private String mTitle;
    private String mContent;
    private String mLink;
    /**
     * Stays null until shareScreenshot sets it; getShareImgage then falls back to the launcher
     * icon.
     */
    private UMImage mShareImage;

    public ShareDialog(Context context) {
        this(context, R.style.AppTheme_Light_ShareDialogStyle);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // onQQShareClick and shareScreenshot cast this to Activity, so those paths need the dialog
        // to be built with an Activity.
        mContext = context;
    }

    private UMImage getShareImgage() {
        // A null image yields a new launcher-icon image on every call instead of a cached one.
        return mShareImage == null ?
                new UMImage(mContext, R.mipmap.ic_launcher) :
                mShareImage;
    }

    @OnClick(R.id.share_dialog_tv_circle)
    void onCircleShareClick() {
        dismiss();
        UMWXHandler weixinHandler = new UMWXHandler(mContext,
                "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // Only the circle handler calls setToCircle(true); the plain WeChat handler skips it, so the two
        // differ only in that call and the target platform.
        weixinHandler.setToCircle(true);
        weixinHandler.addToSocialSDK();

        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setTitle(mTitle);
        circleMedia.setTargetUrl(mLink);
        circleMedia.setShareContent(mContent);

        circleMedia.setShareImage(getShareImgage());
        mController.setShareMedia(circleMedia);

        // The listener argument is null, so no share result is reported back to this dialog.
        mController.postShare(mContext, SharePlatform.WEIXIN_CIRCLE, (com.umeng.socialize.b.b.c) null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_dialog);
        ButterKnife.bind(this);
        // The window's attributes are changed and then written back with setAttributes, which
        // gives full width and placement along the bottom edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        // The back key and a tap outside the dialog both close it without posting anything.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.share_dialog_tv_qq)
    void onQQShareClick() {
        dismiss();
        new UMQQSsoHandler((Activity) mContext, "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY").addToSocialSDK();

        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setTitle(mTitle);
        qqShareContent.setTargetUrl(mLink);
        qqShareContent.setShareContent(mContent);

        qqShareContent.setShareImage(getShareImgage());
        mController.setShareMedia(qqShareContent);

        mController.postShare(mContext, SharePlatform.QQ, (com.umeng.socialize.b.b.c) null);
    }

    @OnClick(R.id.share_dialog_tv_wechat)
    void onWechatShareClick() {
        dismiss();
        new UMWXHandler(mContext, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET").addToSocialSDK();

        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setTitle(mTitle);
        weixinContent.setTargetUrl(mLink);
        weixinContent.setShareContent(mContent);

        weixinContent.setShareImage(getShareImgage());
        mController.setShareMedia(weixinContent);

        mController.postShare(mContext, SharePlatform.WEIXIN, (com.umeng.socialize.b.b.c) null);
    }

    /**
     * The fields are set before show so that any click handler reads them, while mShareImage is
     * left as it was, keeping an earlier screenshot as the image.
     */
    public void shareDetailInfo(String title, String content, String link) {
        mTitle = title;
        mContent = content;
        mLink = link;
        show();
    }

    public void shareScreenshot() {
        // Capture the screen off the UI thread, then show the dialog on it
        new Thread(() -> {
            Activity activity = (Activity) mContext;
            mShareImage = new UMImage(mContext, AppUtils.captureScreen(activity));
            // show has to run on the UI thread, so the dialog is posted back there after the
            // capture; title, text and link keep any earlier values.
            activity.runOnUiThread(this::show);
        }).start();
    }
}
