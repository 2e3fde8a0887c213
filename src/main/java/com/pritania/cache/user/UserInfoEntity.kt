/*
 * The user profile that SpUser stores, including which LoginPlatform signed the user in.
 */
package com.pritania.cache.user

import com.pritania.plugs.login.LoginPlatform

class UserInfoEntity(
    val id: String,
    val name: String,
    val telephone: String,
    val iconUrl: String,
    val loginPlatform: LoginPlatform
)
