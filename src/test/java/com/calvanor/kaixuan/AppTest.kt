package com.calvanor.kaixuan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText

import backend.BackendServer

import java.time.Duration

import com.calvanor.kaixuan.activity.LoginActivity
import com.calvanor.kaixuan.activity.MainActivity
import com.calvanor.kaixuan.utils.GlobalPreferences

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app under Robolectric against the server stand-in, one fresh server a test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: BackendServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server = BackendServer.start(BackendServer.PORT)
    }

    @After
    fun stopServer() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Launches, as the system would, the activity that [from] started last; it must be a [type]. */
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return launch(type, intent)
    }

    /** Lets requests, the main looper and its clock run until [done]. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Clicks the view [id] and returns the text of the toast that follows. */
    protected fun Activity.toastAfter(id: Int): String? {
        val shown = ShadowToast.shownToastCount()
        click(id)
        waitFor { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast()
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    protected fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Gives the agreement and types account and password on the launcher's account panel. */
    protected fun LoginActivity.fillAccount(account: String, password: String) {
        if (!GlobalPreferences.getUserAgree()) click(R.id.agree_layout)
        type(R.id.edit_user_name, account)
        type(R.id.edit_user_password, password)
    }

    /** Logs in from the launcher with account and password and opens the main screen. */
    protected fun login(account: String = "admin", password: String = "123456"): MainActivity {
        val login = launch(LoginActivity::class.java)
        login.fillAccount(account, password)
        login.click(R.id.button_login)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, MainActivity::class.java)
    }
}
