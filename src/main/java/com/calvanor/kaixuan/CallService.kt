/*
 * A started, never-bound service whose lifetime spans the RTM session: creating it logs in through
 * BaseLoginCall with the cached phone, and destroying it tears the engine down.
 */
package com.calvanor.kaixuan

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.calvanor.openduo.BaseLoginCall

/**
 * Keeps the signed-in user logged in to RTM while it runs.
 */
class CallService : Service() {

    override fun onCreate() {
        super.onCreate()
        // UserCache.phone has to be filled before start() is called, and LoginActivity sets it
        // first.
        BaseLoginCall.initAgora(UserCache.phone)
    }

    override fun onDestroy() {
        BaseLoginCall.destroyEngine()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startService(Intent(context, CallService::class.java))
        }

        @JvmStatic
        fun stop(context: Context?) {
            context?.stopService(Intent(context, CallService::class.java))
        }
    }
}
