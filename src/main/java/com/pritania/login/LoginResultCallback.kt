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

    override fun onError(call: Call, e: Exception, id: Int) {
        loadingDialog.cancel()
        ToastUtil.show("登录失败，请重试")
        model.isLogin.value = false
    }

    /**
     * The parameter named entity shadows the constructor property, so the platform user info is
     * reached through this.entity below.
     */
    override fun onResponse(entity: Result<LoginBean>?, id: Int) {
        loadingDialog.cancel()
        val loginBean = entity?.resultBody
        // Success needs resultCode 1 and a non-null body; anything else, including a null
        // response, shows a toast and sets isLogin false.
        if (entity != null && entity.resultCode == 1 && loginBean != null) {
            // 保存用户信息
            val userInfoEntity = UserInfoEntity(
                this.entity.id,
                loginBean.name,
                loginBean.telephone,
                this.entity.iconUrl,
                this.entity.loginPlatform
            )
            SpUser.saveUserInfo(userInfoEntity)
            SpToken.saveToken(loginBean.token)
            SpScore.saveScore(loginBean.integral)
            SpActive.saveActive(loginBean.activity)

            BaseApplication.updateScore()
            BaseApplication.updateActive()

            // Set only after user, token, score and activity are stored, so observers find them
            // saved.
            model.isLogin.value = true
        } else {
            // A null response or empty message falls back to the generic retry text.
            if (entity != null && !TextUtils.isEmpty(entity.resultMsg)) {
                ToastUtil.show(entity.resultMsg)
            } else {
                ToastUtil.show("登录失败，请重试")
            }
            model.isLogin.value = false
        }
        loadingDialog.cancel()
    }
}
