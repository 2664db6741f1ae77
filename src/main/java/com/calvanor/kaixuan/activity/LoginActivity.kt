/*
 * Runs the login screen, which has two panels, account with password and phone with verify code,
 * switched by four tab labels. An agreement toggle, read from and written back to
 * GlobalPreferences, gates both login buttons. Each login builds an AuthApi request and hands it
 * to login(), which drives the loading dialog and stores the returned session in UserPreferences
 * and UserCache. It then starts CallService and replaces this screen with MainActivity; failures
 * are shown as toasts.
 */
package com.calvanor.kaixuan.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.allen.library.RxHttpUtils
import com.allen.library.bean.BaseData
import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.allen.library.utils.ToastUtils
import com.calvanor.kaixuan.CallService
import com.calvanor.kaixuan.KaiXuanDataObserver
import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.UserCache
import com.calvanor.kaixuan.api.AuthApi
import com.calvanor.kaixuan.databinding.ActivityLoginBinding
import com.calvanor.kaixuan.entity.LoginRes
import com.calvanor.kaixuan.utils.GlobalPreferences
import com.calvanor.kaixuan.utils.RSAUtil
import com.calvanor.kaixuan.utils.UserPreferences
import com.calvanor.kaixuan.widget.LoadingDialog

import io.reactivex.Observable

/**
 * Login with account and password, or with phone and verify code. Either needs the agreement.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Passed to the scheduler transformer of both the code request and the login requests; created
     * once in onCreate.
     */
    private var loading_dialog: ILoadingView? = null
    /**
     * Mirrors the saved agreement, and both login buttons check it before anything else.
     */
    private var isAgree: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loading_dialog = LoadingDialog(this)

        binding.tvLoginPhoneLeft.setOnClickListener { showPhonePanel(true) }
        binding.tvLoginPhone.setOnClickListener { showPhonePanel(true) }
        binding.tvLoginAccount.setOnClickListener { showPhonePanel(false) }
        binding.tvLoginAccountLeft.setOnClickListener { showPhonePanel(false) }

        // Starts from the value that saveUserAgree last stored.
        isAgree = GlobalPreferences.getUserAgree()
        showAgree()
        binding.agreeLayout.setOnClickListener {
            // Each tap flips the choice, saves it and redraws it, which keeps the field, the
            // preference and the icon in step.
            isAgree = !isAgree
            GlobalPreferences.saveUserAgree(isAgree)
            showAgree()
        }

        binding.getCode.setOnClickListener {
            val phoneNumber = binding.editUserNameRight.text.toString()
            // Only an empty field is caught here; the agreement is not checked before a code is
            // requested.
            if (phoneNumber != "") {
                RxHttpUtils.createApi(AuthApi::class.java)
                    .getCode(phoneNumber)
                    .compose(Transformer.switchSchedulers(loading_dialog))
                    .subscribe(object : KaiXuanDataObserver<Boolean>() {
                        override fun onError(errorMsg: String?) {
                            ToastUtils.showToast(errorMsg)
                        }
                        override fun onSuccess(data: Boolean?) {
                            // If data is true, a success toast appears; if false, the user is
                            // asked for a correct number; if null, no toast is shown.
                            if (data == true) {
                                ToastUtils.showToast("获取验证码成功！")
                            } else if (data == false) {
                                ToastUtils.showToast("请您输入正确的手机号码！")
                            }
                        }
                    })
            } else {
                ToastUtils.showToast("请输入手机号！")
            }
        }

        binding.buttonLogin.setOnClickListener {
            val account = binding.editUserName.text.toString()
            val password = binding.editUserPassword.text.toString()
            // The checks run in order and the first one that fails shows its toast: agreement
            // first, then account, then password.
            if (!isAgree) {
                ToastUtils.showToast("请先阅读并同意隐私政策和用户协议！")
            } else if (account == "") {
                ToastUtils.showToast("请输入账号！")
            } else if (password == "") {
                ToastUtils.showToast("请输入密码！")
            } else {
                // The password is sent only as RSA ciphertext in Base64, while the account is sent
                // as typed.
                val passwordN = RSAUtil.publicEncrypt(password, RSAUtil.getPublicKey("MIGfMA0GCSzIEVi8SBRARXVBS6ERQFRMrUFZzXKOaxOT487DhfrFUubpoBll3L2OLuaKHKyZIFHWj0gAvAqHNRIqoM8fV7cbOyhA2gXQ8Ts5nuxDNL9TnAFc1MlAl6ToTMiojlTmKY2l4RS6LAT1ClWGM2n1EXl9An0CQNJt1X7mZy0PmeOkbGEgssuVW8wv4eA5bP02m2Ut2Zd6cbMVWNEI"))
                login(RxHttpUtils.createApi(AuthApi::class.java).login(account, passwordN))
            }
        }

        binding.buttonLoginRight.setOnClickListener {
            val phoneNumber = binding.editUserNameRight.text.toString()
            val phoneCode = binding.editUserPasswordRight.text.toString()
            if (!isAgree) {
                ToastUtils.showToast("请先阅读并同意隐私政策和用户协议！")
            } else if (phoneNumber == "") {
                ToastUtils.showToast("请输入手机号！")
            } else if (phoneCode == "") {
                ToastUtils.showToast("请输入验证码！")
            } else {
                // The phone number and the code are sent as typed, without encryption.
                login(RxHttpUtils.createApi(AuthApi::class.java).loginPhone(phoneNumber, phoneCode))
            }
        }

        // One listener serves the forget-password link in both panels.
        val forgetPassword = View.OnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
        binding.tvForgetPasswordLeft.setOnClickListener(forgetPassword)
        binding.tvForgetPasswordRight.setOnClickListener(forgetPassword)

        // Both protocol links open in CustomWebViewActivity.
        binding.privateProtocol.setOnClickListener {
            CustomWebViewActivity.startActivity(this, "https://203.0.113.10/#/privacy")
        }
        binding.serviceProtocol.setOnClickListener {
            CustomWebViewActivity.startActivity(this, "https://203.0.113.10/#/UserAgreement")
        }
    }

    private fun showPhonePanel(phone: Boolean) {
        // Exactly one panel is visible: true shows the phone panel, false shows the account panel.
        binding.llContent.visibility = if (phone) View.GONE else View.VISIBLE
        binding.llContentRight.visibility = if (phone) View.VISIBLE else View.GONE
    }

    private fun showAgree() {
        binding.agreeImage.setImageResource(if (isAgree) R.mipmap.agree else R.mipmap.unagree)
    }

    /**
     * Both logins answer the same session: it is kept, RTM is logged in and the main screen opens.
     */
    private fun login(request: Observable<BaseData<LoginRes>>) {
        // Both login requests share this subscription, since each one replies with LoginRes.
        request.compose(Transformer.switchSchedulers(loading_dialog))
            .subscribe(object : KaiXuanDataObserver<LoginRes>() {
                override fun onError(errorMsg: String?) {
                    Log.i("LoginActivity", "login errorMsg:" + errorMsg)
                    ToastUtils.showToast(errorMsg)
                }
                override fun onSuccess(data: LoginRes) {
                    // The session goes to UserPreferences and to UserCache; agoraIdM and sign are
                    // stored as the TRTC id and its sig.
                    UserPreferences.saveToken(data.tokenValue)
                    UserPreferences.saveLoginId(data.loginId)
                    UserPreferences.saveName(data.userName)
                    UserPreferences.savePhoneNumber(data.phone)
                    UserPreferences.saveTRTCId(data.agoraIdM)
                    UserPreferences.saveTRTCIdSig(data.sign)
                    UserCache.token = data.tokenValue
                    UserCache.userId = data.loginId
                    UserCache.userName = data.userName
                    UserCache.phone = data.phone
                    UserCache.agoraIdM = data.agoraIdM
                    UserCache.agoraIdMSig = data.sign
                    // Runs after UserCache.phone is set, because CallService.onCreate passes that
                    // phone to initAgora.
                    CallService.start(this@LoginActivity)
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    // Finishing removes the login screen, so pressing back in MainActivity does
                    // not return here.
                    finish()
                }
            })
    }
}
