/*
 * Sets instance in onCreate for the preference stores, toasts and config, which fail if used
 * before that. updateScore and updateActive copy the saved values into the LiveData. Because they
 * set value, they must run on the main thread.
 */
package com.pritania

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** Reached by the classes that take no context. */
        lateinit var instance: BaseApplication
            private set

        /** The saved score and activity, app-wide, for screens to observe. */
        val score = MutableLiveData<Int>()

        val active = MutableLiveData<Int>()

        @JvmStatic
        fun updateScore() {
            score.value = SpScore.getScore()
        }

        @JvmStatic
        fun updateActive() {
            active.value = SpActive.getActive()
        }
    }
}
