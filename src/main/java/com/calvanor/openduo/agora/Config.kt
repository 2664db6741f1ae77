/*
 * updateUserId stores the id under USER_ID in the private RTM_CONFIG preferences, written
 * asynchronously by apply; a null context writes nothing.
 */
package com.calvanor.openduo.agora

import android.content.Context

/**
 * Keeps the RTM user id in SharedPreferences.
 */
class Config(private val context: Context?) {

    fun updateUserId(id: String) {
        context?.getSharedPreferences(SHARE_PREFERENCE_CONFIG, Context.MODE_PRIVATE)?.edit()
            ?.putString(USER_ID, id)?.apply()
    }

    companion object {
        const val SHARE_PREFERENCE_CONFIG = "RTM_CONFIG"
        const val USER_ID = "USER_ID"
    }
}
