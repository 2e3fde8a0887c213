/*
 * Sends a login request built from a third-party platform's user info, tagging it with the app ID
 * from the config and the install's channel. The loading dialog is shown just before the POST and
 * handed to LoginResultCallback, which cancels it and reports the outcome through model.isLogin.
 * If building or sending the request throws, isLogin is set false.
 */
package com.pritania.login

import android.content.Context
import android.text.TextUtils
import com.lanrotro.advertisement.utils.ChannelHelper
import com.pritania.config.ConfigManager
import com.pritania.dialog.LoadingDialog
import com.pritania.http.MyHttpUtil
import com.pritania.plugs.login.LoginPlatform
import com.pritania.plugs.login.ThreePlatformUserInfoEntity

fun loginWithPlatform(
    entity: ThreePlatformUserInfoEntity,
    context: Context, model: LoginViewModel
) {
    try {
        val params = HashMap<String, String>()
        params["appId"] = ConfigManager.getInstance().getAD_ID()
        // The "wxId" key carries entity.id for every platform, not only Wechat.
        params["wxId"] = entity.id
        params["name"] = entity.name
        params["imgUrl"] = entity.iconUrl
        // Wechat sends type "1", QQ "2" and Tourist "3"; any other platform sends no type key at
        // all.
        when (entity.loginPlatform) {
            LoginPlatform.Wechat -> {
                params["type"] = "1"
            }
            LoginPlatform.QQ -> {
                params["type"] = "2"
            }
            LoginPlatform.Tourist -> {
                params["type"] = "3"
            }
            else -> {
            }
        }
        params["channel"] = ChannelHelper.getChannel(context)
        // The childChannel key is only added when the sub-channel is non-empty, so an empty
        // sub-channel never reaches the server.
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            params["childChannel"] = ChannelHelper.getSubChannel(context)
        }
        val loadingDialog = LoadingDialog(context).apply {
            show()
        }
        MyHttpUtil.post("app/appLogin", params)
            .execute(LoginResultCallback(loadingDialog, model, entity))
    } catch (e: Exception) {
        model.isLogin.value = false
    }
}
