/*
 * The body of a login reply, which holds the token and the integral and activity values.
 */
package com.pritania.entity

class LoginBean(
    val name: String,
    val telephone: String,
    val token: String,
    val integral: Int,
    val activity: Int
)
