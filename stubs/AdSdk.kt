// Stand-in for the ad platforms' SDKs: "plays" an ad by calling onShowed at once, onComplete 15 s later.
package stubs

import android.app.Activity
import android.os.Handler
import android.os.Looper

object AdSdk {
    fun show(activity: Activity, plat: String, code: String, onShowed: () -> Unit, onComplete: () -> Unit) =
        Handler(Looper.getMainLooper()).run { post(onShowed); postDelayed(onComplete, 15000) }
}
