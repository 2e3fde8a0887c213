package com.pritania.login

import android.content.Context
import android.os.Looper
import com.pritania.BaseApplication
import com.pritania.plugs.login.LoginPlatform
import com.pritania.plugs.login.ThreePlatformUserInfoEntity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val model = LoginViewModel()
    private val entity = ThreePlatformUserInfoEntity("wx1", "Ann", "icon.png", LoginPlatform.Wechat)

    @Before
    fun startServer() = server.start(InetAddress.getByName("127.0.0.1"), 18080)

    @After
    fun stopServer() = server.shutdown()

    /** Logs in and idles the main looper until the callback has done what [done] waits for. */
    private fun login(done: () -> Boolean) {
        loginWithPlatform(entity, app, model)
        // The 10-second deadline keeps a hung request from blocking the test forever; the
        // assertions that follow then report what never arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The callback is posted to the main looper, which Robolectric keeps paused, so idling
            // it here is what lets the result arrive.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun loginPostsFormAndStoresTheUser() {
        server.enqueue(MockResponse().setBody("""{"resultCode":1,"resultMsg":"","resultBody":
            {"name":"Ann","telephone":"","token":"t1","integral":5,"activity":7}}"""))
        login { model.isLogin.value != null }

        val request = server.takeRequest()
        assertEquals("/app/appLogin", request.path)
        // Splits the raw body into pairs without URL-decoding, which works only because none of
        // the expected values contain characters that encoding would change.
        val form = request.body.readUtf8().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val expected = mapOf("appId" to "YOUR_AD_ID", "wxId" to "wx1", "name" to "Ann",
            "imgUrl" to "icon.png", "type" to "1", "channel" to "GameBox")
        assertEquals(expected, form)
        assertEquals(true, model.isLogin.value)
        assertEquals("t1", app.getSharedPreferences("app_sp", Context.MODE_PRIVATE).getString("token", null))
        assertEquals(5, BaseApplication.score.value)
        assertEquals(7, BaseApplication.active.value)
        // The loading dialog must be dismissed once the reply has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun refusalShowsServerMessageAndFailedRequestShowsRetry() {
        server.enqueue(MockResponse().setBody("""{"resultCode":0,"resultMsg":"wxId is empty"}"""))
        login { ShadowToast.getLatestToast() != null }
        assertEquals("wxId is empty", ShadowToast.getTextOfLatestToast())
        assertEquals(false, model.isLogin.value)

        // Resetting isLogin to null lets the second wait tell its result apart from the first
        // login's false.
        model.isLogin.value = null
        // With the server down, the request cannot connect, and the test expects the retry toast
        // in place of a server message.
        server.shutdown()
        login { model.isLogin.value != null }
        assertEquals("登录失败，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(false, model.isLogin.value)
    }
}
