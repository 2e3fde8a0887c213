/*
 * Supplies one channel's ad identifiers as AdConfig overrides. Unlike the other channel classes
 * here, it also overrides ksAppId and ksAdContentId.
 */
package com.lanrotro.advertisement.config.channel

import com.lanrotro.advertisement.config.AdConfig

class QuYouXiaAdConfig: AdConfig() {
    /*** 开屏广告 */
    override val splash = "YOUR_SPLASH_ID"

    override val applogAppID: String = "YOUR_APPLOG_APP_ID"

    /***  穿山甲开屏广告 */
    override val groMoreSplash = "YOUR_GROMORE_SPLASH_ID"

    override val groMoreAppId: String = "YOUR_GROMORE_APP_ID"
    override val groMoreRewardVideo: String = "YOUR_GROMORE_REWARD_VIDEO_ID"
    override val groMoreInfoFlow: String = "YOUR_GROMORE_INFO_FLOW_ID"
    override val groMoreNewInsert: String = "YOUR_GROMORE_NEW_INSERT_ID"
    override val groMoreSmallBanner: String = "YOUR_GROMORE_SMALL_BANNER_ID"

    override val groMoreKeepAliveNewInsert: String = "YOUR_GROMORE_KEEP_ALIVE_NEW_INSERT_ID"
    override val groMoreKeepAliveRewardVideo: String = "YOUR_GROMORE_KEEP_ALIVE_REWARD_VIDEO_ID"

    // 快手相关
    override val ksAppId = "YOUR_KS_APP_ID"
    /**
     * Declared var, so callers can replace this array at runtime. It starts with a single element,
     * 0L.
     */
    override var ksAdContentId = longArrayOf(0L)
}
