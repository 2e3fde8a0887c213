/*
 * Stores the score as an Int under the "score" key of the shared preferences file; getScore gives
 * 0 until saveScore has run.
 */
package com.lanrotro.cache.score

import com.lanrotro.advertisement.utils.SharedPreferencesUtil
import com.pritania.BaseApplication

object SpScore {
    private const val SCORE = "score"

    @JvmStatic
    fun saveScore(score: Int) {
        SharedPreferencesUtil.getInstance(BaseApplication.instance).setInt(SCORE, score)
    }

    @JvmStatic
    fun getScore(): Int {
        return SharedPreferencesUtil.getInstance(BaseApplication.instance).getInt(SCORE, 0)
    }
}
