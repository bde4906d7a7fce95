// Stand-in for banner 1.4's listener.OnBannerListener.
package com.youth.banner.listener;

/**
 * Told when a banner page is tapped; position is the 0-based index into the current image list.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
