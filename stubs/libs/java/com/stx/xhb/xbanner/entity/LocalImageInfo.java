package com.stx.xhb.xbanner.entity;

/**
 * Stand-in for XBanner's LocalImageInfo (com.xhb:xbanner, not served here): a banner item shown
 * from a drawable resource.
 */
public class LocalImageInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    /** The drawable resource id. */
    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
