/*
 * A dialog whose only content is an indeterminate ProgressBar, which spins until the dialog is
 * dismissed.
 */
package com.pritania.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
    }
}
