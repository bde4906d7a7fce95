// Stand-in for the Umeng share SDK (com.umeng.socialize): a plain share service written from the app's callers.
package com.umeng.socialize.bean;

/**
 * Share targets the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
