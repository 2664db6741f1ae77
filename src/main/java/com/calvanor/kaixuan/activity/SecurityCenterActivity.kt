/*
 * Security settings screen with two actions: opening the account cancellation flow through
 * UnsignActivity.startActivity, and closing itself from the back button. The companion
 * startActivity lets callers launch it from any Context.
 */
package com.calvanor.kaixuan.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.calvanor.kaixuan.R

class SecurityCenterActivity : AppCompatActivity() {

    private var unsignRelativeLayout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_center)
        unsignRelativeLayout = findViewById<View>(R.id.unsign_layout) as RelativeLayout
        unsignRelativeLayout?.setOnClickListener {
            UnsignActivity.startActivity(this)
        }
        findViewById<View>(R.id.rl_back).setOnClickListener { v: View? -> finish() }
    }
    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input from the caller.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, SecurityCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
