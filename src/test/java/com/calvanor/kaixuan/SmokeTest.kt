package com.calvanor.kaixuan

import android.view.View
import android.widget.TextView

import com.calvanor.kaixuan.activity.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Test

class SmokeTest : AppTest() {
    @Test
    fun starts() {
        val login = launch(LoginActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ll_content).visibility)
        val main = login()
        waitFor { main.findViewById<TextView?>(R.id.tab_title) != null }
    }
}
