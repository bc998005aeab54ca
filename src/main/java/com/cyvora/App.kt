/*
 * Keeps the running Application in instance so code without a Context can reach it.
 */
package com.cyvora

import android.app.Application

class App : Application() {
    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
