/*
 * One shared instance answers config lookups. getAD_ID reads the meta-data anew on each call and
 * gives "" when AD_ID is missing.
 */
package com.pritania.config

import com.lanrotro.advertisement.utils.ChannelHelper
import com.pritania.BaseApplication

class ConfigManager private constructor() {

    /** The app id the backend knows this app by, from the manifest's AD_ID. */
    fun getAD_ID(): String = ChannelHelper.getMetaData(BaseApplication.instance, "AD_ID")

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}
