/*
 * Runs the main screen: once its views are set up it starts loading ad positions, and each tap on
 * show plays the ad for the key typed into position and toasts the ggLogId handed to the listener
 * once play completes.
 */
package com.cyvora

import com.cyvora.ad.AdConfigHelper
import com.cyvora.ad.GgLogIdAdListener
import com.cyvora.base.BaseActivity
import com.cyvora.databinding.ActivityMainBinding
import com.cyvora.util.ToastUtils

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun setContentLayoutId() = R.layout.activity_main

    override fun initView() {
        // The load is asynchronous, so a tap before its response arrives finds no position and
        // toasts "No ad position" instead.
        AdConfigHelper.init()
        binding.show.setOnClickListener {
            AdConfigHelper.showAd(this, binding.position.text.toString(), object : GgLogIdAdListener() {
                override fun onPlayCompleteGetGgLogId(ggLogId: String) = ToastUtils.show(ggLogId)
            })
        }
    }
}
