/*
 * Holds the fixed ad unit identifiers for one channel by overriding AdConfig's properties. Nothing
 * here is computed or changed at runtime.
 */
package com.lanrotro.advertisement.config.channel

import com.lanrotro.advertisement.config.AdConfig

class OuHuangCampAdConfig: AdConfig() {
    /*** 开屏广告 */
    override val splash: String = "YOUR_SPLASH_ID"

    override val applogAppID: String = ""

    /***  穿山甲开屏广告 */
    override val groMoreSplash: String = "YOUR_GROMORE_SPLASH_ID"

    override val groMoreAppId: String = "YOUR_GROMORE_APP_ID"
    override val groMoreRewardVideo: String = "YOUR_GROMORE_REWARD_VIDEO_ID"
    override val groMoreInfoFlow: String = "YOUR_GROMORE_INFO_FLOW_ID"
    override val groMoreNewInsert: String = "YOUR_GROMORE_NEW_INSERT_ID"
    override val groMoreSmallBanner: String = "YOUR_GROMORE_SMALL_BANNER_ID"

    /**
     * Empty strings override both keep-alive identifiers, replacing whatever AdConfig declares for
     * them.
     */
    override val groMoreKeepAliveNewInsert: String = ""
    override val groMoreKeepAliveRewardVideo: String = ""

}
