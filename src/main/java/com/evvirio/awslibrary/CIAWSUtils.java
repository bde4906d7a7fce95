package com.evvirio.awslibrary;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Share setup: Build initialises the share SDK, configures the QQ and WeChat platforms and fills
 * share_list, the targets the share sheet offers in the given order.
 */
public class CIAWSUtils {

    /**
     * 分享渠道
     */
    public enum SHARE_CHANNEL {
        WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
    }

    /**
     * Read by CIShareDialog and ShareAdapter; empty until shareChannel runs.
     */
    public static List<ShareItem> share_list = new ArrayList<>();

    /**
     * Fluent setup, run once from the Application.
     */
    public static class Build {

        /**
         * 初始化友盟, appKey is the Umeng app key; isDebug turns the SDK log on.
         */
        public Build init(Context context, String appKey, boolean isDebug) {
            UMConfigure.setLogEnabled(isDebug);
            // Device type 1 is a phone; no push secret is used.
            UMConfigure.init(context, appKey, "umeng", 1, "");
            return this;
        }

        public Build qqConfig(String appId, String appKey) {
            PlatformConfig.setQQZone(appId, appKey);
            return this;
        }

        public Build wxConfig(String appId, String appSecret) {
            PlatformConfig.setWeixin(appId, appSecret);
            return this;
        }

        /**
         * Replaces share_list with one item per channel, in the order given.
         */
        public Build shareChannel(SHARE_CHANNEL... channels) {
            share_list.clear();
            for (SHARE_CHANNEL channel : channels) {
                switch (channel) {
                    case WEIXIN:
                        share_list.add(new ShareItem(R.mipmap.share_weixin, "微信", channel));
                        break;
                    case WEIXIN_CIRCLE:
                        share_list.add(new ShareItem(R.mipmap.share_circle, "朋友圈", channel));
                        break;
                    case QQ:
                        share_list.add(new ShareItem(R.mipmap.share_qq, "QQ", channel));
                        break;
                    case QZONE:
                        share_list.add(new ShareItem(R.mipmap.share_qzone, "QQ空间", channel));
                        break;
                    case SINA:
                        share_list.add(new ShareItem(R.mipmap.share_sina, "微博", channel));
                        break;
                    default:
                        break;
                }
            }
            return this;
        }
    }
}
