package com.pritania.http

/**
 * The reply envelope; resultBody is null when the reply omits it.
 */
class Result<T>(val resultCode: Int, val resultMsg: String, val resultBody: T?)
