/*
 * Stores ad-related values in shared preferences through SharedPreferencesUtil: a float eCPM, an
 * int video count and a config flag. Each accessor fetches the util instance for the given context
 * on every call, so the object keeps no state of its own.
 */
package com.lanrotro.advertisement.cache

import android.content.Context

import com.lanrotro.advertisement.utils.SharedPreferencesUtil

object SpTouFang {
    private const val TF_ECPM = "tf_ecpm"
    private const val TF_COUNT = "tf_count"
    private const val HAVE_CONFIG = "have_config"

    @JvmStatic
    fun saveEcpm(context: Context, ecpm: Float) {
        SharedPreferencesUtil.getInstance(context).setFloat(TF_ECPM, ecpm)
    }

    @JvmStatic
    fun getEcpm(context: Context): Float {
        return SharedPreferencesUtil.getInstance(context).getFloat(TF_ECPM)
    }

    @JvmStatic
    fun saveVideoCount(context: Context, count: Int) {
        SharedPreferencesUtil.getInstance(context).setInt(TF_COUNT, count)
    }

    @JvmStatic
    fun getVideoCount(context: Context): Int {
        // Falls back to 20 when no count has been saved.
        return SharedPreferencesUtil.getInstance(context).getInt(TF_COUNT, 20)
    }

    @JvmStatic
    fun saveHaveConfig(context: Context) {
        // Only ever writes true, and nothing in this object clears the flag.
        SharedPreferencesUtil.getInstance(context).setBoolean(HAVE_CONFIG, true)
    }

    @JvmStatic
    fun haveConfig(context: Context): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(HAVE_CONFIG, false)
    }
}
