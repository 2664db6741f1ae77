/*
 * At startup, keeps the application as a static context and creates the RtmClient that other code
 * reads from the companion.
 */
package com.calvanor.openduo

import android.app.Application
import android.content.Context

import io.agora.rtm.RtmClient

open class BaseApplication : Application() {

    companion object {
        var context: Context? = null
        var mRtmClient: RtmClient? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        mRtmClient = RtmClient.createInstance(this)
    }
}
