/*
 * Gives the channel, the sub-channel or any other string from the application's manifest
 * meta-data, and asks the PackageManager again on every call.
 */
package com.lanrotro.advertisement.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the manifest's meta-data; "" when a key is absent.
 */
object ChannelHelper {
    @JvmStatic
    fun getChannel(context: Context): String = getMetaData(context, "CHANNEL")

    @JvmStatic
    fun getSubChannel(context: Context): String = getMetaData(context, "SUB_CHANNEL")

    @JvmStatic
    fun getMetaData(context: Context, key: String): String {
        val info = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A value under the key that is not a string also gives "", because Bundle.getString
        // returns null for a value of another type.
        return info.metaData?.getString(key) ?: ""
    }
}
