package com.evvirio.awslibrary;

/**
 * One target of the share sheet: its icon, its name and the channel it shares to.
 */
public class ShareItem {

    private int resId;
    private String name;
    private CIAWSUtils.SHARE_CHANNEL shareChannel;

    public ShareItem(int resId, String name, CIAWSUtils.SHARE_CHANNEL shareChannel) {
        this.resId = resId;
        this.name = name;
        this.shareChannel = shareChannel;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public CIAWSUtils.SHARE_CHANNEL getShareChannel() {
        return shareChannel;
    }
}
