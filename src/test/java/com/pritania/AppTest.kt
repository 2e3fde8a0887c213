/*
 * Robolectric tests of the app's setup in the JVM. They check that the application publishes
 * itself, that the test manifest's channel meta-data is read, that channel configs answer through
 * AdConfig's defaults and overrides, and that SpTouFang keeps what it saves. Each test starts with
 * a fresh application and empty preferences.
 */
package com.pritania

import com.lanrotro.advertisement.cache.SpTouFang
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.channel.DreamSkinAdConfig
import com.lanrotro.advertisement.config.channel.GameBoxAdConfig
import com.lanrotro.advertisement.config.channel.QuYouXiaAdConfig
import com.lanrotro.advertisement.config.channel.WelfareCatAdConfig
import com.lanrotro.advertisement.utils.ChannelHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun hostStartsBaseApplicationFromManifest() {
        assertSame(app, BaseApplication.instance)
        // Expects the test manifest to set CHANNEL to GameBox and to have no SUB_CHANNEL string,
        // which ChannelHelper turns into "".
        assertEquals("GameBox", ChannelHelper.getChannel(app))
        assertEquals("", ChannelHelper.getSubChannel(app))
    }

    @Test
    fun channelConfigsGiveSlotIdsThroughAdConfig() {
        val gameBox: AdConfig = GameBoxAdConfig()
        assertEquals("YOUR_GROMORE_NEW_INSERT_ID", gameBox.groMoreKeepAliveNewInsert)
        assertEquals("YOUR_GROMORE_REWARD_VIDEO_ID", gameBox.groMoreKeepAliveRewardVideo)
        assertEquals("", gameBox.ksAppId)
        val dreamSkin: AdConfig = DreamSkinAdConfig()
        assertEquals("YOUR_GROMORE_KEEP_ALIVE_NEW_INSERT_ID", dreamSkin.groMoreKeepAliveNewInsert)
        val welfareCat: AdConfig = WelfareCatAdConfig()
        assertEquals("", welfareCat.groMoreKeepAliveRewardVideo)
        val quYouXia: AdConfig = QuYouXiaAdConfig()
        assertEquals("YOUR_KS_APP_ID", quYouXia.ksAppId)
        // assertArrayEquals compares the arrays element by element, where assertEquals would
        // compare their references.
        assertArrayEquals(longArrayOf(0L), quYouXia.ksAdContentId)
    }

    @Test
    fun spTouFangSavesAndReadsBack() {
        // 20 comes back before any save, as the video-count default on an empty store.
        assertEquals(20, SpTouFang.getVideoCount(app))
        assertFalse(SpTouFang.haveConfig(app))
        SpTouFang.saveEcpm(app, 12.5f)
        SpTouFang.saveVideoCount(app, 3)
        SpTouFang.saveHaveConfig(app)
        // The delta of 0 demands the exact float back. That holds because 12.5 is stored as a
        // float and read back unchanged.
        assertEquals(12.5f, SpTouFang.getEcpm(app), 0f)
        assertEquals(3, SpTouFang.getVideoCount(app))
        assertTrue(SpTouFang.haveConfig(app))
    }
}
