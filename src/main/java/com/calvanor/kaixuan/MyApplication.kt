/*
 * Sets the static context, then sets up RxHttpUtils with the base URL and one interceptor;
 * super.onCreate runs first, so BaseApplication's RTM client already exists.
 */
package com.calvanor.kaixuan

import android.content.Context

import com.allen.library.RxHttpUtils
import com.calvanor.kaixuan.utils.UserPreferences
import com.calvanor.openduo.BaseApplication

import okhttp3.Interceptor

class MyApplication : BaseApplication() {

    companion object {
        var mContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // Every request carries the session token once there is one.
        RxHttpUtils.init(this, getString(R.string.base_url), Interceptor { chain ->
            val token = UserPreferences.getToken()
            // The token is read on each request, so one saved after login applies without setting
            // up again; a null or empty token sends no header.
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) {
                request.header("token", token)
            }
            chain.proceed(request.build())
        })
    }
}
