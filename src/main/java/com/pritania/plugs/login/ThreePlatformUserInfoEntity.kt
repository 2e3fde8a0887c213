/*
 * Account data from a login platform; its id, name and iconUrl fill the login form.
 */
package com.pritania.plugs.login

class ThreePlatformUserInfoEntity(
    val id: String,
    val name: String,
    val iconUrl: String,
    val loginPlatform: LoginPlatform
)
