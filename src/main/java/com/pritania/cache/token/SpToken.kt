/*
 * Saves the login token under the "token" key of the shared preferences; nothing here reads it
 * back.
 */
package com.pritania.cache.token

import com.lanrotro.advertisement.utils.SharedPreferencesUtil
import com.pritania.BaseApplication

object SpToken {
    private const val TOKEN = "token"

    @JvmStatic
    fun saveToken(token: String) {
        SharedPreferencesUtil.getInstance(BaseApplication.instance).setString(TOKEN, token)
    }
}
