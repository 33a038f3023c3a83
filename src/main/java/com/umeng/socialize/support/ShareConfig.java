/*
 * Holds settings for a connection to one host, mostly as public mutable fields: address, ports,
 * timeouts, retries, headers, body and buffer size. The constructor derives address from host and
 * the first port, then signs the host with HostSigner. The two timeout setters ignore out-of-range
 * values instead of throwing. Two static helpers map a SharePlatform to an app key read from
 * string resources through ResourceHelper, and to a lowercase platform name.
 */
package com.umeng.socialize.support;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;

import ct.ConfigListener;
import ct.HostSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口配置信息
 *
 */
public class ShareConfig {

    public boolean secure = false;
    public boolean keepAlive = true;
    public String host = null;
    public String path = null;
    public int[] ports = null;
    public String address = "";
    public String token = null;
    public boolean followRedirects = true;
    public boolean useGzip = true;
    public Map headers = new HashMap();
    public byte[] body = null;
    public long timestamp = 0L;
    /**
     * 0x8000 is 32768 bytes, the same value resetBufferSize restores.
     */
    public int bufferSize = 0x8000;

    /**
     * 连接超时
     */
    public int connectTimeout = 20000;// 20s
    /**
     * 读超时
     */
    public int readTimeout = 30000;// 30s
    public int socketTimeout = 40000;
    public int maxRetries = 3;
    public boolean verifySsl = true;
    private List listeners = new ArrayList();

    private volatile boolean running = false;

    public ShareConfig(String host, int[] ports) {
        this.host = host;
        this.ports = ports;
        // Only ports[0] is read. A -1 there means no explicit port, so address is just the host;
        // host "h" with {8080} gives "h:8080". An empty array throws
        // ArrayIndexOutOfBoundsException.
        if ((ports != null) && (ports[0] != -1)) {
            address = this.host + ":" + this.ports[0];
        } else {
            address = this.host;
        }
        // signature is declared at the end of the class. Field initializers run before the
        // constructor body, so this assignment replaces its empty default.
        signature = HostSigner.sign(host);
    }

    /**
     * The five resource-backed platforms read their key string through ResourceHelper, and a
     * missing resource throws rather than returning empty. FACEBOOK gets the fixed "facebook", and
     * any other platform gets an empty string. A null platform throws NullPointerException at the
     * switch.
     */
    public static String getAppKey(Context context, SharePlatform platform) {
        String key = "";
        switch (platform) {
            case TENCENT:
                key = context.getString(ResourceHelper.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_tencent_key"));
                break;
            case SINA:
                key = context.getString(ResourceHelper.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_sina_key"));
                break;
            case RENREN:
                key = context.getString(ResourceHelper.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_renren_key"));
                break;
            case DOUBAN:
                key = context.getString(ResourceHelper.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_douban_key"));
                break;
            case QZONE:
                key = context.getString(ResourceHelper.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_qq_zone_key"));
                break;
            case FACEBOOK:
                key = "facebook";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * Platforms without a case get null, not an empty string.
     */
    public static String getPlatformName(SharePlatform platform) {
        String name = null;
        switch (platform) {
            case TENCENT:
                name = "tencent";
                break;
            case SINA:
                name = "sina";
                break;
            case RENREN:
                name = "renren";
                break;
            case DOUBAN:
                name = "douban";
                break;
            case QZONE:
                name = "qzone";
                break;
            case FACEBOOK:
                name = "facebook";
                break;
            case QQ:
                name = "qq";
                break;
            case WEIXIN:
                name = "weixin";
                break;
            case WEIXIN_CIRCLE:
                name = "weixin_circle";
                break;
            case POCKET:
                name = "pocket";
                break;
            case LINKEDIN:
                name = "linkedin";
                break;
            case FOURSQUARE:
                name = "foursquare";
                break;
            default:
                break;
        }
        return name;
    }

    public void resetBufferSize() {
        bufferSize = 32768;
    }

    /**
     * 设置连接超时时间
     *
     * @param timeout
     *
     */
    public void setConnectTimeout(int timeout) {
        // Both bounds are exclusive, so 6000, 60000 or anything outside them is silently ignored.
        // The 20000 default or the previous value then stays.
        if (timeout > 6000 && timeout < 60000) {
            this.connectTimeout = timeout;
        }
    }

    public void addListener(ConfigListener listener) {
        listeners.add(listener);
    }

    /**
     * A null or empty key or value is dropped without error. A repeated key replaces the earlier
     * value.
     */
    public void putHeader(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        headers.put(key, value);
    }

    public void disableRetries() {
        maxRetries = 1;
    }

    /**
     * 设置读超时时间
     *
     * @param timeout
     */
    public void setReadTimeout(int timeout) {
        // This uses the same exclusive 6000–60000 window as setConnectTimeout. An out-of-range
        // value keeps the 30000 default or the earlier value.
        if (timeout > 6000 && timeout < 60000) {
            this.readTimeout = timeout;
        }
    }

    /**
     * 签名
     */
    public String signature = "";

}
