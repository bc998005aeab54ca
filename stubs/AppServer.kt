// Stand-in for the app's server on 127.0.0.1: serves the ad positions in stubs/ad_config.json and
// answers a report of one of them with a new ggLogId.
package stubs

import com.cyvora.ad.AdPositionConfig
import com.cyvora.util.BaseResponse
import com.cyvora.util.ConstantUtil
import com.cyvora.util.ReportAdBean
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object AppServer {
    private val positions = Gson().fromJson(File("stubs/ad_config.json").readText(), Array<AdPositionConfig>::class.java)
    private var logIds = 0

    fun start(port: Int = 0): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext(ConstantUtil.URL_END_AD_CONFIG) { reply(it, BaseResponse(1, "ok", positions)) }
        createContext(ConstantUtil.URL_END_AD_REPORT) { ex ->
            val form = ex.requestBody.reader().readText().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val p = positions.find { "${it.gg_id}" == form["gg_id"] && it.code == form["ad_id"] }
            reply(ex, if (p == null) BaseResponse(0, "Unknown ad ${form["ad_id"]}", null)
            else BaseResponse(1, "ok", ReportAdBean("${p.gg_id}-${++logIds}")))
        }
        start()
    }

    private fun reply(ex: HttpExchange, response: BaseResponse<*>) {
        val body = Gson().toJson(response).toByteArray()
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
