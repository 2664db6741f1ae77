/*
 * Runs the account cancellation flow. The user must tick an agreement toggle before the next
 * button does anything, then confirm in a dialog, after which a cancellation request for the
 * stored login id is sent through AuthApi. The isAgree flag is the state shared between the toggle
 * and the next button, and the image and button color are updated with it on every change. A
 * successful reply sends the user to LoginActivity and closes this screen, while a failure at most
 * shows a toast.
 */
package com.calvanor.kaixuan.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.allen.library.utils.ToastUtils
import com.calvanor.kaixuan.KaiXuanDataObserver
import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.api.AuthApi
import com.calvanor.kaixuan.utils.DialogButtonListener
import com.calvanor.kaixuan.utils.DialogUtil
import com.calvanor.kaixuan.utils.StringUtil
import com.calvanor.kaixuan.utils.UserPreferences
import com.calvanor.kaixuan.widget.LoadingDialog

class UnsignActivity : AppCompatActivity() {

    private  var agreeLayout: LinearLayout? = null
    private  var nextLayout: LinearLayout? = null
    private  var agreeImage: ImageView? = null
    lateinit var loading_dialog: ILoadingView
    /**
     * Starts false, so the screen opens unticked and the next button ignores clicks until the user
     * ticks the toggle.
     */
    private var isAgree: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unsign)
        agreeLayout = findViewById(R.id.agree_layout)
        nextLayout = findViewById(R.id.next_layout)
        agreeImage = findViewById<ImageView>(R.id.agree_image)
        loading_dialog = LoadingDialog(this)
        // Since isAgree is freshly false here, this picks the unticked image and the second color.
        // The branch mirrors the toggle below so the visuals match the flag from the start.
        if (isAgree) {
            agreeImage?.setImageDrawable(resources.getDrawable(R.mipmap.agree))
            nextLayout?.setBackgroundResource(R.color.color_016EFF)
        } else {
            agreeImage?.setImageDrawable(resources.getDrawable(R.mipmap.unagree))
            nextLayout?.setBackgroundResource(R.color.color_802790ff)
        }

        // Each tap flips isAgree and updates the image and the next-button background together,
        // keeping the visuals in step with the flag.
        agreeLayout?.setOnClickListener {
            if(isAgree) {
                isAgree = false
                agreeImage?.setImageDrawable(resources.getDrawable(R.mipmap.unagree))
                nextLayout?.setBackgroundResource(R.color.color_802790ff)

            }else {
                isAgree = true
                agreeImage?.setImageDrawable(resources.getDrawable(R.mipmap.agree))
                nextLayout?.setBackgroundResource(R.color.color_016EFF)
            }
        }

        // Opens the service agreement page in CustomWebViewActivity.
        findViewById<TextView>(R.id.service_protocol).setOnClickListener {
            CustomWebViewActivity.startActivity(this, "https://203.0.113.10/#/UserAgreement")

        }

        nextLayout?.setOnClickListener {
            // When the toggle is not ticked, the click is ignored without any message.
            if(isAgree) {
                DialogUtil().show(this, "确认注销账号吗？","确认注销",object : DialogButtonListener {
                    // Only the dialog's confirm action sends the request; cancel does nothing and
                    // leaves the user on this screen.
                    override fun sure() {

                        RxHttpUtils.createApi(AuthApi::class.java).sendUnregisterApplication(UserPreferences.getLoginId().toString())
                            .compose(Transformer.switchSchedulers(loading_dialog)).subscribe(object :KaiXuanDataObserver<Boolean>() {
                                override fun onError(errorMsg: String?)  {

                                    // Null or empty error messages produce no toast, so such a
                                    // failure passes without visible feedback.
                                    if(StringUtil.isNotEmpty(errorMsg))
                                        ToastUtils.showToast(errorMsg)
                                }
                                // Any success result, including false or null data, goes to login,
                                // in a new task, so earlier activities do not stay on the back stack.
                                override fun onSuccess(data: Boolean?) {
                                    var intent = Intent(this@UnsignActivity, LoginActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                }

                            })
                    }

                    override fun cancel() {
                    }

                })
            }
        }

        // The back button simply closes this screen and leaves the account unchanged.
        findViewById<View>(R.id.rl_back).setOnClickListener { v: View? -> finish() }
    }

    companion object {
        /**
         * Launches with an explicit intent and no extras, so the agreement state always starts
         * fresh.
         */
        fun startActivity(context: Context) {

            val intent = Intent()
            intent.setClass(context, UnsignActivity::class.java)
            context.startActivity(intent)

        }
    }
}
