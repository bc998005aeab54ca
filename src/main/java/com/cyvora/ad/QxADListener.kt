/*
 * Declares the ad events a caller may react to; each defaults to doing nothing, so callers
 * override only what they need.
 */
package com.cyvora.ad

/**
 * 广告事件回调
 */
interface QxADListener {
    fun onStartAdInfo(plat: String, code: String, key: String) {}
    fun onShowed() {}
    fun onPlayComplete() {}
}
