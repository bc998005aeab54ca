/*
 * Talks to the app's server, fetching ad position configs and reporting ads, each as a form POST
 * to host plus a path. post sends the request on a new thread and parses the JSON reply into a
 * BaseResponse of the caller's type. It then calls back once on the main thread, with code 0 and
 * the exception text as msg if anything threw.
 */
package com.cyvora.util

import android.os.Handler
import android.os.Looper
import com.cyvora.ad.AdPositionConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

data class BaseResponse<T>(val code: Int, val msg: String, val data: T)

data class ReportAdBean(val ggLogId: String)

object HttpUtil {
    /**
     * Each request reads this when its thread runs, so changing it redirects later requests.
     */
    var host = "https://app-host.example"

    fun getAdConfig(callback: (BaseResponse<List<AdPositionConfig>>) -> Unit) =
        post(ConstantUtil.URL_END_AD_CONFIG, "", callback)

    fun reportAd(
        ggId: Int, adId: String, isShow: Boolean, qireGet: Boolean, qireShow: Boolean,
        callback: (BaseResponse<ReportAdBean>) -> Unit
    ) = post(
        ConstantUtil.URL_END_AD_REPORT,
        "gg_id=$ggId&ad_id=${URLEncoder.encode(adId, "UTF-8")}&is_show=$isShow&qire_get=$qireGet&qire_show=$qireShow",
        callback
    )

    // 后台线程表单POST，主线程回调；请求失败时code为0，msg为错误
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> post(path: String, form: String, crossinline callback: (BaseResponse<T>) -> Unit) =
        thread {
            val response = try {
                // Setting doOutput makes the HttpURLConnection send a POST; the body is written
                // before the reply is read.
                URL(host + path).openConnection().run {
                    doOutput = true // POST, form-urlencoded
                    outputStream.use { it.write(form.toByteArray()) }
                    // The reified T keeps the full generic type in the TypeToken, so Gson builds
                    // data as, say, List<AdPositionConfig> rather than raw maps. An HTTP error
                    // status makes inputStream throw into the catch below.
                    inputStream.reader().use { Gson().fromJson(it, object : TypeToken<BaseResponse<T>>() {}) }
                }
            } catch (e: Exception) {
                // data is null here, so callbacks must check code before using data.
                BaseResponse(0, e.toString(), null) as BaseResponse<T>
            }
            // Posting to the main looper lets callbacks touch views and show toasts.
            Handler(Looper.getMainLooper()).post { callback(response) }
        }
}
