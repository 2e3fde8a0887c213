/*
 * Wraps the private "app_sp" preferences file with typed setters and getters. Every setter uses
 * apply, so the change is seen in memory at once and reaches disk in the background. Only getInt
 * and getBoolean take a default; getFloat gives 0 for a missing key, and strings have a setter but
 * no getter here.
 */
package com.lanrotro.advertisement.utils

import android.content.Context

/**
 * One SharedPreferences file of the application context, shared by all the Sp* stores.
 */
class SharedPreferencesUtil private constructor(context: Context) {
    /**
     * MODE_PRIVATE limits the file to this app. LoginFlowTest opens the same "app_sp" file
     * directly to check the stored token.
     */
    private val sp = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE)

    fun setFloat(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    fun getFloat(key: String): Float = sp.getFloat(key, 0f)

    fun setInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun setBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun setString(key: String, value: String) = sp.edit().putString(key, value).apply()

    companion object {
        /** Android keeps one SharedPreferences per file, so every wrapper shares the same store. */
        @JvmStatic
        fun getInstance(context: Context) = SharedPreferencesUtil(context.applicationContext)
    }
}
