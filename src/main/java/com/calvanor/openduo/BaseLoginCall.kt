/*
 * Logs the shared RTM client in using the phone number as user ID, and logs it out again. The
 * token comes from a string resource. Both calls return at once, and their results arrive later in
 * callbacks.
 */
package com.calvanor.openduo

import android.text.TextUtils
import android.util.Log
import com.calvanor.openduo.agora.Config
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class BaseLoginCall {

    companion object{
        /**
         * 登录agora
         */
        fun initAgora(phone :String){
            // The phone number is the login ID, so an empty one skips login entirely.
            if (phone.isEmpty()){
                return
            }
            var token = BaseApplication.context?.getString(R.string.rtm_access_token)
            // An empty or placeholder token is replaced with null, so login proceeds without a
            // token.
            if (TextUtils.equals(token, "") || TextUtils.equals(token, "<#YOUR ACCESS TOKEN#>")) {
                token = null
            }
            Log.i("mingming", "login rtm phone: " + phone)
            Log.i("mingming", "base login call, rtmClient:" + BaseApplication.mRtmClient)
            // If mRtmClient is null, the safe call skips login and no callback ever runs.
            BaseApplication.mRtmClient?.login(token, phone, object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    // The user ID is stored only after login succeeds.
                    Config(BaseApplication.context).updateUserId(phone)
                    Log.i("mingming", "rtm client login success")
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    Log.i("mingming", "rtm client login failed:" + errorInfo.errorDescription)
                }
            })

        }

        fun destroyEngine(){
            // Both logout outcomes only log; no saved state is cleared.
            BaseApplication.mRtmClient?.logout(object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    Log.i("MyApplication", "rtm client logout success")
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    Log.i("MyApplication", "rtm client logout failed:" + errorInfo.errorDescription)
                }
            })
        }
    }

}
