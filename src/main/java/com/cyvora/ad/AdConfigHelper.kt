/*
 * Keeps the ad positions fetched from the server and plays ads by position key. showAd tells the
 * listener the platform, code and key before handing its onShowed and onPlayComplete to the SDK as
 * callbacks.
 */
package com.cyvora.ad

import android.app.Activity
import com.cyvora.util.HttpUtil
import com.cyvora.util.ToastUtils
import stubs.AdSdk

data class AdPositionConfig(val key: String, val gg_id: Int, val plat: String, val code: String)

object AdConfigHelper {
    private var configs = listOf<AdPositionConfig>()

    // 从服务器加载广告位配置
    fun init() = HttpUtil.getAdConfig {
        // A failed request (code 0) keeps the previous list, which is empty until a load succeeds.
        if (it.code == 1) configs = it.data else ToastUtils.show(it.msg)
    }

    /**
     * Returns the first position whose key matches, or null; later duplicates are never found.
     */
    fun getAdPositionConfig(key: String) = configs.find { it.key == key }

    fun showAd(activity: Activity, key: String, listener: QxADListener) {
        // On an unknown key the listener gets no call at all.
        val config = getAdPositionConfig(key) ?: return ToastUtils.show("No ad position: $key")
        listener.onStartAdInfo(config.plat, config.code, key)
        AdSdk.show(activity, config.plat, config.code, listener::onShowed, listener::onPlayComplete)
    }
}
