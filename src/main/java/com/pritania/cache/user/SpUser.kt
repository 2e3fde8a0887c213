/*
 * Keeps one user profile under "user_info", and each save replaces the last one; nothing here
 * reads it back.
 */
package com.pritania.cache.user

import com.google.gson.Gson
import com.lanrotro.advertisement.utils.SharedPreferencesUtil
import com.pritania.BaseApplication

object SpUser {
    private const val USER_INFO = "user_info"

    /** Stored as Gson JSON. */
    @JvmStatic
    fun saveUserInfo(userInfo: UserInfoEntity) {
        SharedPreferencesUtil.getInstance(BaseApplication.instance).setString(USER_INFO, Gson().toJson(userInfo))
    }
}
