/*
 * Handles the reply to the appLogin POST. On a successful result it saves the user, token, score
 * and activity values to their stores, refreshes the app-wide score and activity, then sets
 * isLogin true. A network error or a rejected reply shows a toast and sets isLogin false instead.
 * The loading dialog is cancelled on every path.
 */
package com.pritania.login

import android.text.TextUtils
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.lanrotro.http.ClassCallBack
import com.lanrotro.toast.ToastUtil
import com.pritania.BaseApplication
import com.pritania.cache.token.SpToken
import com.pritania.cache.user.SpUser
import com.pritania.cache.user.UserInfoEntity
import com.pritania.dialog.LoadingDialog
import com.pritania.entity.LoginBean
import com.pritania.http.Result
import com.pritania.plugs.login.ThreePlatformUserInfoEntity
import okhttp3.Call

class LoginResultCallback(
    private val loadingDialog: LoadingDialog,
    private val model: LoginViewModel,
    private val entity: ThreePlatformUserInfoEntity
) : ClassCallBack<Result<LoginBean>>() {

    /**
     * A transport failure never reaches onResponse, so this method cancels the dialog and reports
     * the failure on its own.
     */
    override fun onError(call: Call, e: Exception, id: Int) {
        loadingDialog.cancel()
        ToastUtil.show("登录失败，请重试")
        model.isLogin.value = false
    }

    override fun onResponse(result: Result<LoginBean>?, id: Int) {
        loadingDialog.cancel()
        val loginBean = result?.resultBody
        // Success needs resultCode 1 and a non-null body; anything else, including a null
        // response, shows a toast and sets isLogin false.
        if (result != null && result.resultCode == 1 && loginBean != null) {
            // 保存用户信息
            val userInfoEntity = UserInfoEntity(
                entity.id,
                loginBean.name,
                loginBean.telephone,
                entity.iconUrl,
                entity.loginPlatform
            )
            SpUser.saveUserInfo(userInfoEntity)
            SpToken.saveToken(loginBean.token)
            SpScore.saveScore(loginBean.integral)
            SpActive.saveActive(loginBean.activity)

            // The app-wide updates run only after all four stores are written, and isLogin is set
            // last.
            BaseApplication.updateScore()
            BaseApplication.updateActive()

            model.isLogin.value = true
        } else {
            // A server message is shown when one is present; a null result or an empty message
            // falls back to the generic failure toast.
            if (result != null && !TextUtils.isEmpty(result.resultMsg)) {
                ToastUtil.show(result.resultMsg)
            } else {
                ToastUtil.show("登录失败，请重试")
            }
            model.isLogin.value = false
        }
        loadingDialog.cancel()
    }
}
