/*
 * Saves and reads the activity value under the "active" key of the shared preferences file; it
 * reads 0 until a value has been saved.
 */
package com.lanrotro.cache.active

import com.lanrotro.advertisement.utils.SharedPreferencesUtil
import com.pritania.BaseApplication

object SpActive {
    private const val ACTIVE = "active"

    @JvmStatic
    fun saveActive(active: Int) {
        SharedPreferencesUtil.getInstance(BaseApplication.instance).setInt(ACTIVE, active)
    }

    @JvmStatic
    fun getActive(): Int {
        return SharedPreferencesUtil.getInstance(BaseApplication.instance).getInt(ACTIVE, 0)
    }
}
