/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.lanrotro.toast

import android.widget.Toast
import com.pritania.BaseApplication

object ToastUtil {
    @JvmStatic
    fun show(msg: String) {
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
