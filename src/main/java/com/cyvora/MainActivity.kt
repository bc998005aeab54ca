package com.cyvora

import com.cyvora.base.BaseActivity
import com.cyvora.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun setContentLayoutId() = R.layout.activity_main

    override fun initView() {}
}
