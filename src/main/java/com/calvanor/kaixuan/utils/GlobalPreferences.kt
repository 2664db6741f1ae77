/*
 * Stores app-wide flags in the private preference file KAI_XUAN_GLOBAL, where the only public
 * value is the user-agree flag. Public accessors delegate to private typed helpers, which reach
 * the file through sp, so MyApplication.mContext must be set before any of them runs. Writes go
 * through apply, while clearSharedPreferences commits synchronously.
 */
package com.calvanor.kaixuan.utils

import android.content.Context
import android.content.SharedPreferences

import com.calvanor.kaixuan.MyApplication

class GlobalPreferences {
    companion object {
        const val SHARE_PREFERENCE_CONFIG = "KAI_XUAN_GLOBAL"

        const val USER_AGREE = "AGREE"

        /**
         * Returns false until saveUserAgree has stored a value, and false again after
         * clearSharedPreferences.
         */
        fun getUserAgree(): Boolean {
            return getBoolean(USER_AGREE, false)
        }

        fun saveUserAgree(agree: Boolean) {
            saveBoolean(USER_AGREE, agree)
        }


        private fun saveString(key: String?, value: String?) {
            val editor = sp.edit()
            editor.putString(key, value)
            // apply updates the in-memory values at once and writes to disk later, so a following
            // get already sees the new value.
            editor.apply()
        }

        private fun getString(key: String?): String? {
            return sp.getString(key, "")
        }

        private fun saveInt(key: String?, value: Int) {
            val editor = sp.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        private fun getInt(key: String?, defaultValue: Int): Int {
            return sp.getInt(key, defaultValue)
        }

        private fun saveBoolean(key: String?, value: Boolean) {
            val editor = sp.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        private fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
            return sp.getBoolean(key, defaultValue)
        }

        /**
         * 清空该SharedPreferences的所有内容
         */
        fun clearSharedPreferences(context: Context) {
            //参数SHARE_PREFERENCE_CONFIG就是SP名称
            val preferences = context.getSharedPreferences(
                SHARE_PREFERENCE_CONFIG, Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.clear()
            // commit writes synchronously, so the cleared file is on disk when this method
            // returns.
            editor.commit()
        }


        private val sp: SharedPreferences
            get() {
                // The !! throws if the application context is not yet set, and the preferences
                // object is looked up again on every access.
                val mContext: Context = MyApplication.mContext!!
                return mContext.getSharedPreferences(
                    SHARE_PREFERENCE_CONFIG,
                    Context.MODE_PRIVATE
                )
            }
    }
}
