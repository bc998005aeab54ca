/*
 * Gets a server log id for a shown ad and passes it to the subclass when playback ends.
 * onStartAdInfo must run first, because it stores the ad code and position key that both reports
 * send. onShowed reports the show and keeps the returned id; onPlayComplete reuses that id or, if
 * none is stored yet, reports again before calling onPlayCompleteGetGgLogId.
 */
package com.cyvora.ad

import android.text.TextUtils
import com.cyvora.util.HttpUtil
import com.cyvora.util.ToastUtils

abstract class GgLogIdAdListener : QxADListener {
    private var ggLogId = ""
    private var adId = ""
    private var ggPosition = ""   // 广告位key

    abstract fun onPlayCompleteGetGgLogId(ggLogId: String)

    override fun onStartAdInfo(plat: String, code: String, key: String) {
        adId = code
        ggPosition = key
    }

    override fun onShowed() {
        super.onShowed()
        // The !! throws if ggPosition has no config, which includes the case where onStartAdInfo
        // never ran.
        HttpUtil.reportAd(
            AdConfigHelper.getAdPositionConfig(ggPosition)!!.gg_id,
            adId, true, qireGet = true, qireShow = true
        ) {
            if (it.code == 1) {
                ggLogId = it.data.ggLogId
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        if (TextUtils.isEmpty(ggLogId)) {
            HttpUtil.reportAd(
                AdConfigHelper.getAdPositionConfig(ggPosition)!!.gg_id,
                adId, true, qireGet = true, qireShow = true
            ) {
                if (it.code == 1) {
                    ggLogId = it.data.ggLogId
                    onPlayCompleteGetGgLogId(ggLogId)
                } else {
                    ToastUtils.show(it.msg)
                }
            }
        } else {
            onPlayCompleteGetGgLogId(ggLogId)
        }
    }

}
