package com.calvanor.kaixuan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.calvanor.kaixuan.activity.LoginActivity

import org.junit.Test

/**
 * The app's start under Robolectric (the host): the launcher with the server stand-in running,
 * printing the texts its screen shows. Run it with the README's start command.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val login = launch(LoginActivity::class.java)
        println("LoginActivity shows:")
        printTexts(login.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) {
            println("  " + if (view.text.isNotEmpty()) view.text else "[" + view.hint + "]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
