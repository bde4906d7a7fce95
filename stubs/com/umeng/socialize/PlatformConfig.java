// Stand-in for the Umeng share SDK (com.umeng.socialize): a plain share service written from the app's callers.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Records the app keys given for the share platforms: {id, secret or key} per platform.
 */
public class PlatformConfig {
    public static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String id, String secret) {
        CONFIGS.put(SHARE_MEDIA.WEIXIN, new String[]{id, secret});
    }

    public static void setQQZone(String id, String key) {
        CONFIGS.put(SHARE_MEDIA.QQ, new String[]{id, key});
    }
}
