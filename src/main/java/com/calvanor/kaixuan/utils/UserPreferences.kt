/*
 * Persists the signed-in user's session data, such as token, push and TRTC identifiers, name,
 * phone, login ID and a number, in the private preference file KAI_XUAN_USER. Each public save/get
 * pair maps to one key constant and goes through the private typed helpers, which reach the file
 * via sp. MyApplication.mContext must be set before any accessor is called. clearSharedPreferences
 * wipes every key in this file and leaves the global file untouched.
 */
package com.calvanor.kaixuan.utils

import android.content.Context
import android.content.SharedPreferences

import com.calvanor.kaixuan.MyApplication

class UserPreferences {
    companion object {
        const val SHARE_PREFERENCE_CONFIG = "KAI_XUAN_USER"

        const val TOKEN = "TOKEN"
        const val XIAOMI_PUSH_ID = "xiaomi_push_id"
        const val TRTC_ID = "trtc_id"
        const val TRTC_ID_SIG = "trtc_id_sig"
        const val NAME = "NAME"
        const val PHONENUMBER = "PHONENUMBER"
        const val LOGINID = "LOGINID"
        const val NUMBER = "NUMBER"

        fun saveToken(value: String) {
            saveString(TOKEN, value)
        }

        /**
         * Returns an empty string, not null, when no token has been saved or after
         * clearSharedPreferences, so a missing token shows up as "".
         */
        fun getToken(): String? {
            return getString(TOKEN)
        }

        fun saveXiaoMiPushId(value: String) {
            saveString(XIAOMI_PUSH_ID, value)
        }

        fun getXiaoMiPushId(): String? {
            return getString(XIAOMI_PUSH_ID)
        }

        fun saveTRTCId(value: String) {
            saveString(TRTC_ID, value)
        }

        fun getTRTCId(): String? {
            return getString(TRTC_ID)
        }

        fun saveTRTCIdSig(value: String) {
            saveString(TRTC_ID_SIG, value)
        }

        fun getTRTCIdSig(): String? {
            return getString(TRTC_ID_SIG)
        }

        fun saveName(value: String) {
            saveString(NAME, value)
        }

        fun getName(): String? {
            return getString(NAME)
        }

        fun savePhoneNumber(value: String) {
            saveString(PHONENUMBER, value)
        }

        fun getPhoneNumber(): String? {
            return getString(PHONENUMBER)
        }

        fun saveLoginId(value: String) {
            saveString(LOGINID, value)
        }

        fun getLoginId(): String? {
            return getString(LOGINID)
        }

        fun saveNumber(value: Int) {
            saveInt(NUMBER, value)
        }

        /**
         * Despite the nullable return type this never yields null, because an unsaved number reads
         * as the default 0.
         */
        fun getNumber(): Int? {
            return getInt(NUMBER, 0)
        }

        private fun saveString(key: String, value: String?) {
            val editor = sp.edit()
            editor.putString(key, value)
            // apply makes the value visible to getters immediately and writes to disk in the
            // background.
            editor.apply()
        }

        private fun getString(key: String): String? {
            return sp.getString(key, "")
        }

        private fun saveInt(key: String, value: Int) {
            val editor = sp.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        private fun getInt(key: String, defaultValue: Int): Int {
            return sp.getInt(key, defaultValue)
        }

        private fun saveBoolean(key: String, value: Boolean) {
            val editor = sp.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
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
            // The file opened above is the same one sp uses, since both look it up by
            // SHARE_PREFERENCE_CONFIG, even though the context comes from the caller.
            val editor = preferences.edit()
            editor.clear()
            // commit blocks until the emptied file is written, unlike the apply used by the save
            // helpers.
            editor.commit()
        }


        private val sp: SharedPreferences
            get() {
                // Throws NullPointerException if the application context has not been assigned
                // yet.
                val mContext: Context = MyApplication.mContext!!
                return mContext.getSharedPreferences(
                    SHARE_PREFERENCE_CONFIG,
                    Context.MODE_PRIVATE
                )
            }
    }
}
