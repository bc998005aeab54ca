/*
 * Shows a short toast with the application context, so callers need no Activity.
 */
package com.cyvora.util

import android.widget.Toast
import com.cyvora.App

object ToastUtils {
    fun show(msg: String) = Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
}
