/*
 * Turns OkHttp's background callbacks into main-thread ones. A transport failure, a non-2xx status
 * or JSON that fails to parse goes to onError, a parsed body goes to onResponse, and both always
 * get id 0.
 */
package com.lanrotro.http

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * Parses the response body with Gson into the subclass's type argument T and reports on the main
 * thread. An empty body parses to null.
 */
abstract class ClassCallBack<T> : Callback {
    /**
     * T is taken from the direct superclass's type argument, so the type is right only for a
     * direct subclass that names T, such as ClassCallBack<Result<LoginBean>>.
     */
    private val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    private val mainHandler = Handler(Looper.getMainLooper())

    abstract fun onError(call: Call, e: Exception, id: Int)

    abstract fun onResponse(result: T?, id: Int)

    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post { onError(call, e, 0) }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                val result: T? = Gson().fromJson(it.body!!.string(), type)
                mainHandler.post { onResponse(result, 0) }
            }
        } catch (e: Exception) {
            mainHandler.post { onError(call, e, 0) }
        }
    }
}
