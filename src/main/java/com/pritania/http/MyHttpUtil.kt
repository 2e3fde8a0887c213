/*
 * Builds form-encoded POST requests on one shared OkHttpClient and wraps each one in a
 * RequestCall, which sends nothing until execute is called. BASE_URL is read on every call and
 * joined to path as a plain string. A missing or doubled slash at the join is sent as it is, and
 * an empty BASE_URL makes the URL invalid, so Request.Builder.url throws.
 */
package com.pritania.http

import com.lanrotro.advertisement.utils.ChannelHelper
import com.pritania.BaseApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object MyHttpUtil {
    private val client = OkHttpClient()

    /** A form POST of params to the manifest's BASE_URL + path; execute(callback) sends it. */
    @JvmStatic
    fun post(path: String, params: Map<String, String>): RequestCall {
        val body = FormBody.Builder()
        params.forEach { (key, value) -> body.add(key, value) }
        val url = ChannelHelper.getMetaData(BaseApplication.instance, "BASE_URL") + path
        return RequestCall(client.newCall(Request.Builder().url(url).post(body.build()).build()))
    }
}

class RequestCall(private val call: Call) {
    /** Sends the request asynchronously. */
    fun execute(callback: Callback) = call.enqueue(callback)
}
