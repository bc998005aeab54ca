/*
 * Tests the main screen under Robolectric against a local AppServer: view binding, keyboard
 * hiding, locale restoring, and the ad flow from position config through report to ggLogId. Each
 * test starts a server on a free port and points HttpUtil at it. It then builds the activity,
 * whose setup loads configs from that server. Replies arrive from background threads, so await
 * keeps running the main looper until a condition holds. ActiveImm makes
 * InputMethodManager.isActive() always return true.
 */
package com.cyvora

import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.cyvora.ad.*
import com.cyvora.util.HttpUtil
import com.cyvora.util.net.MultiLang
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import stubs.AppServer
import java.time.Duration.ofSeconds
import java.util.Locale

@Implements(InputMethodManager::class)
class ActiveImm : ShadowInputMethodManager() {
    @Implementation
    public override fun isActive() = true
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ActiveImm::class])
class MainActivityTest {
    private val server = AppServer.start()
    /**
     * Set before the activity is built below, so the config load in its setup already goes to this
     * server.
     */
    private val host = "http://127.0.0.1:${server.address.port}".also { HttpUtil.host = it }
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private var handed = ""
    private val listener = object : GgLogIdAdListener() {
        override fun onPlayCompleteGetGgLogId(ggLogId: String) { handed = ggLogId }
    }

    @After
    fun stop() = server.stop(0)

    private fun await(done: () -> Boolean) {
        // Each of up to 100 rounds advances the main looper by one second, running due posts such
        // as a play completion 15 seconds after showing. It then sleeps 50 ms so request threads
        // can finish, and the test fails after the last round.
        repeat(100) { shadowOf(getMainLooper()).idleFor(ofSeconds(1)); if (done()) return; Thread.sleep(50) }
        fail()
    }

    /**
     * AdConfigHelper is a singleton, so configs from an earlier test may already be loaded;
     * otherwise this waits for the activity's load.
     */
    private fun config(key: String) = AdConfigHelper.run {
        await { getAdPositionConfig(key) != null }
        getAdPositionConfig(key)!!
    }

    @Test
    fun opensScreenBoundToLayout() = activity.binding.run {
        assertSame(activity.findViewById(R.id.position), position)
        assertSame(activity.findViewById(R.id.show), show)
        assertSame(activity, lifecycleOwner)
    }

    @Test
    fun keyboardHidesOnTouchOutsideEditTextAndOnPause() {
        val edit = activity.binding.position
        val imm = activity.getSystemService(InputMethodManager::class.java)!!
        shadowOf(activity).setCurrentFocus(edit)
        val at = IntArray(2).also { edit.getLocationInWindow(it) }
        // Shows the soft keyboard on the EditText, runs the action, then reports whether the
        // keyboard is still visible.
        fun shownAfter(action: () -> Unit) = imm.showSoftInput(edit, 0).let { action(); shadowOf(imm).isSoftInputVisible }
        // Sends an ACTION_DOWN at window x, one pixel below the EditText's top.
        fun touch(x: Int) = activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, x.toFloat(), at[1] + 1f, 0))
        // The test expects a touch one pixel inside the EditText's left edge to keep the keyboard,
        // and a touch exactly on that edge to count as outside and hide it.
        assertTrue(shownAfter { touch(at[0] + 1) })
        assertFalse(shownAfter { touch(at[0]) })
        assertFalse(shownAfter { controller.pause() })
    }

    @Test
    fun switchedLanguageIsRestored() {
        val res = App.instance.resources
        // Assumes the default locale is not French; otherwise the assertion below would pass
        // without any restore.
        res.updateConfiguration(res.configuration.apply { setLocale(Locale.FRENCH) }, res.displayMetrics)
        MultiLang.checkErrorLang()
        assertEquals(Locale.getDefault(), res.configuration.locales[0])
    }

    @Test
    fun showButtonToastsServersGgLogId() {
        // AppServer's ggLogIds are gg_id, a dash and a counter, so a toast starting with "$gg-"
        // shows the reported id came back.
        val gg = config(KEY_GAME_DDJL).gg_id
        activity.binding.position.setText(KEY_GAME_DDJL)
        activity.binding.show.performClick()
        await { toast()?.startsWith("$gg-") == true }
    }

    @Test
    fun failedReportsHandOnNothingAndPlayCompleteReportsAgain() {
        val c = config(KEY_APP_START)
        // No position has this code, so the report sent on onShowed is rejected with code 0, and
        // the test expects its msg as a toast.
        listener.onStartAdInfo(c.plat, "wrong", c.key)
        listener.onShowed()
        await { toast() == "Unknown ad wrong" }
        // Nothing listens on port 1, so the next report fails to connect.
        HttpUtil.host = "http://127.0.0.1:1"
        listener.onPlayComplete()
        await { toast().contains("ConnectException") }
        // Neither failed report handed on a ggLogId.
        assertEquals("", handed)
        HttpUtil.host = host
        // With the right code restored, onPlayComplete reports again and this time hands on the
        // id.
        listener.onStartAdInfo(c.plat, c.code, c.key)
        listener.onPlayComplete()
        await { handed.startsWith("${c.gg_id}-") }
    }

    @Test
    fun unknownPositionReportsNothing() {
        AdConfigHelper.showAd(activity, "none", object : QxADListener {
            // Fails the test if showAd gets as far as the listener.
            override fun onStartAdInfo(plat: String, code: String, key: String) = fail()
        })
        // showAd toasts at once for an unknown key, so no await is needed.
        assertEquals("No ad position: none", toast())
    }
}
