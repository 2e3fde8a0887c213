/*
 * Defines the ids that a channel's ad code reads. Only the keep-alive slots and the ks values have
 * defaults: the keep-alive slots reuse other slots, and the ks values stay empty.
 */
package com.lanrotro.advertisement.config

/**
 * A channel's ad slot ids; each channel overrides the abstract ones.
 */
abstract class AdConfig {
    /*** 开屏广告 */
    abstract val splash: String
    abstract val applogAppID: String

    /***  穿山甲开屏广告 */
    abstract val groMoreSplash: String
    abstract val groMoreAppId: String
    abstract val groMoreRewardVideo: String
    abstract val groMoreInfoFlow: String
    abstract val groMoreNewInsert: String
    abstract val groMoreSmallBanner: String

    /**
     * Keep-alive slots fall back to the channel's own groMoreNewInsert and groMoreRewardVideo.
     * Getters, since an initializer here would run before the channel has set its ids.
     */
    open val groMoreKeepAliveNewInsert: String get() = groMoreNewInsert
    open val groMoreKeepAliveRewardVideo: String get() = groMoreRewardVideo

    // 快手相关
    open val ksAppId: String = ""
    /**
     * This stays empty unless a channel overrides it. AppTest expects QuYouXiaAdConfig to give the
     * single entry 0.
     */
    open val ksAdContentId: LongArray = longArrayOf()
}
