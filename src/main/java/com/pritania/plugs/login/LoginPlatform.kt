package com.pritania.plugs.login

/**
 * Names the kind of account a user signed in with.
 */
enum class LoginPlatform {
    Wechat, QQ, Tourist
}
