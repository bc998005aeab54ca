/*
 * Puts the app resources' locale back to the default Locale when the two differ, and does nothing
 * when they match.
 */
package com.cyvora.util.net

import android.content.res.Configuration
import com.cyvora.App
import java.util.Locale

object MultiLang {
    // 资源语言被改成别的语言时（如WebView启动后），改回当前语言
    @Suppress("DEPRECATION")
    fun checkErrorLang() = App.instance.resources.run {
        if (configuration.locale != Locale.getDefault())
            // A copy of the configuration is changed and then applied with the current display
            // metrics, so only the locale changes.
            updateConfiguration(Configuration(configuration).apply { setLocale(Locale.getDefault()) }, displayMetrics)
    }
}
