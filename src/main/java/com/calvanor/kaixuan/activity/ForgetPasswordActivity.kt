/*
 * Resets a forgotten password through phone verification. It uses the same two-step flow as the
 * change-password screen: get_code asks AuthApi for a code, and confirm sends the code, the number
 * and two RSA-encrypted password fields to AuthApi.updatePassword. Both requests share one
 * LoadingDialog through Transformer.switchSchedulers, and KaiXuanDataObserver callbacks turn the
 * results into toasts or log lines. Only a true update result leaves the screen, by opening
 * LoginActivity and finishing. No stored session data is touched here, and the back control also
 * leads to LoginActivity instead of just closing.
 */
package com.calvanor.kaixuan.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.allen.library.utils.ToastUtils
import com.calvanor.kaixuan.KaiXuanDataObserver
import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.api.AuthApi
import com.calvanor.kaixuan.utils.RSAUtil
import com.calvanor.kaixuan.widget.LoadingDialog

class ForgetPasswordActivity : AppCompatActivity() {

    private var loading_dialog: ILoadingView? = null
    private var EditTextPhone: EditText? = null
    private var EditTextCode: EditText? = null
    private var EditTextPhonePassword: EditText? = null
    private var EditTextPhonePasswordConfirm: EditText? = null

    private var phoneNumber: String? = null
    private var phoneCode: String? = null
    private var phonePassword: String? = null
    private var phonePasswordConfirm: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)

        // One LoadingDialog shared by the code request and the update request.
        loading_dialog = LoadingDialog(this)

        // The phone number comes from edit_user_name_right and the code from
        // edit_user_password_right, so these ids must match activity_forget_password.
        this.EditTextPhone = this.findViewById<View>(R.id.edit_user_name_right) as EditText
        this.EditTextCode = this.findViewById<View>(R.id.edit_user_password_right) as EditText
        this.EditTextPhonePassword = this.findViewById<View>(R.id.edit_user_password) as EditText
        this.EditTextPhonePasswordConfirm = this.findViewById<View>(R.id.edit_user_password_again) as EditText

        this.findViewById<View>(R.id.get_code).setOnClickListener {
            // Reading through ?. and toString() turns a missing view into the text "null", so only
            // an empty field is refused below.
            this.phoneNumber = this.EditTextPhone?.text.toString()
            if (this.phoneNumber != ""){
                RxHttpUtils.createApi(AuthApi::class.java)
                    .getCode(this.phoneNumber.toString())
                    .compose(Transformer.switchSchedulers(loading_dialog))
                    .subscribe(object : KaiXuanDataObserver<Boolean>(){
                        override fun onError(errorMsg: String?) {
                            Log.i("wenwen", "login errorMsg:" + errorMsg)
                            ToastUtils.showToast(errorMsg)
                        }
                        // True and false each show their own toast, while null shows nothing.
                        override fun onSuccess(data: Boolean?) {
                            if (data == true){
                                ToastUtils.showToast("获取验证码成功！")
                            }else if (data == false){
                                ToastUtils.showToast("请您输入正确的手机号码！")
                            }
                        }
                    })
            }else{
                ToastUtils.showToast("请输入手机号！")
            }
        }

        this.findViewById<View>(R.id.button_confirm).setOnClickListener {
            this.phoneNumber = this.EditTextPhone?.text.toString()
            this.phoneCode = this.EditTextCode?.text.toString()
            this.phonePassword = this.EditTextPhonePassword?.text.toString()
            this.phonePasswordConfirm = this.EditTextPhonePasswordConfirm?.text.toString()
            // The request is sent only when all four fields are filled. Otherwise the chain below
            // names just the first empty field, in the order phone, code, new password,
            // confirmation. The two passwords are not compared with each other here.
            if (this.phoneNumber != null && this.phoneNumber != ""
                && this.phoneCode != null && this.phoneCode != ""
                && this.phonePassword != null && this.phonePassword != ""
                && this.phonePasswordConfirm != null && this.phonePasswordConfirm != ""){
                // phonePasswordN is built from the confirmation field and phonePasswordConfirmN
                // from the new-password field, both with the same embedded public key.
                val phonePasswordN = RSAUtil.publicEncrypt(this.phonePasswordConfirm.toString(), RSAUtil.getPublicKey("MIGfMA0GCSzIEVi8SBRARXVBS6ERQFRMrUFZzXKOaxOT487DhfrFUubpoBll3L2OLuaKHKyZIFHWj0gAvAqHNRIqoM8fV7cbOyhA2gXQ8Ts5nuxDNL9TnAFc1MlAl6ToTMiojlTmKY2l4RS6LAT1ClWGM2n1EXl9An0CQNJt1X7mZy0PmeOkbGEgssuVW8wv4eA5bP02m2Ut2Zd6cbMVWNEI"))
                val phonePasswordConfirmN = RSAUtil.publicEncrypt(this.phonePassword.toString(), RSAUtil.getPublicKey("MIGfMA0GCSzIEVi8SBRARXVBS6ERQFRMrUFZzXKOaxOT487DhfrFUubpoBll3L2OLuaKHKyZIFHWj0gAvAqHNRIqoM8fV7cbOyhA2gXQ8Ts5nuxDNL9TnAFc1MlAl6ToTMiojlTmKY2l4RS6LAT1ClWGM2n1EXl9An0CQNJt1X7mZy0PmeOkbGEgssuVW8wv4eA5bP02m2Ut2Zd6cbMVWNEI"))
                // The arguments go in the order code, encrypted confirmation, phone number,
                // encrypted new password.
                RxHttpUtils.createApi(AuthApi::class.java)
                    .updatePassword(this.phoneCode.toString(),phonePasswordN, this.phoneNumber.toString(), phonePasswordConfirmN)
                    .compose(Transformer.switchSchedulers(loading_dialog))
                    .subscribe(object : KaiXuanDataObserver<Boolean>(){
                        override fun onError(errorMsg: String?) {
                            ToastUtils.showToast(errorMsg)
                            Log.i("wenwen", "login errorMsg:" + errorMsg)
                        }
                        override fun onSuccess(data: Boolean?) {
                            // Only true moves on. False or null keeps the user on this screen
                            // without a message.
                            if (data == true){
                                ToastUtils.showToast("密码修改成功！")
                                // Unlike the change-password flow, no preferences or cached user
                                // fields are cleared before LoginActivity opens.
                                val intent = Intent(this@ForgetPasswordActivity, LoginActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        }
                    })
            }else if (this.phoneNumber == ""){
                ToastUtils.showToast("请输入手机号！")
            }else if(this.phoneCode == ""){
                ToastUtils.showToast("请输入验证码！")
            }else if(this.phonePassword == ""){
                ToastUtils.showToast("请输入新密码！")
            }else if(this.phonePasswordConfirm == ""){
                ToastUtils.showToast("请输入再次输入密码！")
            }
        }

        this.findViewById<View>(R.id.rl_back).setOnClickListener {
            // Back starts LoginActivity explicitly before finishing, so the user lands on the
            // login screen whatever opened this one.
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
