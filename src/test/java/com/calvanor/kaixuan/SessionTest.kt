/*
 * Covers the login screen against BackendServer: panel switching, the remembered agreement,
 * account-password login, refused logins, SMS-code login and the forgotten-password flow. Tests
 * assert on what the user sees (visibility, drawables, toasts) and on what is stored afterwards in
 * UserPreferences, UserCache and the RTM shared preferences. Verification codes come from
 * server.codeFor. server.queries shows that no password travels in a query string.
 */
package com.calvanor.kaixuan

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.calvanor.kaixuan.activity.ForgetPasswordActivity
import com.calvanor.kaixuan.activity.LoginActivity
import com.calvanor.kaixuan.activity.MainActivity
import com.calvanor.kaixuan.utils.UserPreferences
import com.calvanor.openduo.agora.Config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SessionTest : AppTest() {

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
     */
    private fun LoginActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * createdFromResId tells which mipmap the agreement image was built from.
     */
    private fun LoginActivity.agreeIcon() =
        shadowOf(findViewById<ImageView>(R.id.agree_image).drawable).createdFromResId

    @Test
    fun startShowsAccountPanelSwitchesPanelsAndRemembersAgreement() {
        val login = launch(LoginActivity::class.java)
        assertTrue(login.shown(R.id.ll_content) && !login.shown(R.id.ll_content_right))
        login.click(R.id.tv_login_phone_left)
        assertTrue(!login.shown(R.id.ll_content) && login.shown(R.id.ll_content_right))
        login.click(R.id.tv_login_account)
        assertTrue(login.shown(R.id.ll_content) && !login.shown(R.id.ll_content_right))

        assertEquals(R.mipmap.unagree, login.agreeIcon())
        login.click(R.id.agree_layout)
        assertEquals(R.mipmap.agree, login.agreeIcon())
        // A fresh LoginActivity showing the agree icon proves the choice is persisted, not just
        // held by the first activity's views.
        assertEquals(R.mipmap.agree, launch(LoginActivity::class.java).agreeIcon())
    }

    @Test
    fun accountLoginKeepsSessionStartsRtmAndShowsMain() {
        login()
        // The server records every raw query string it receives; none may mention a password in
        // any letter case, so the password has to go in the form body.
        assertTrue(server.queries().none { it.contains("password", true) })
        assertTrue(UserPreferences.getToken()!!.isNotEmpty())
        assertEquals(UserPreferences.getToken(), UserCache.token)
        assertEquals("admin", UserPreferences.getLoginId())
        assertEquals("管理员", UserCache.userName)
        assertEquals("13800000001", UserCache.phone)
        // The signature is the sign field of the login reply, stored as it came.
        assertEquals("sig-kx-admin-0001", UserPreferences.getTRTCIdSig())

        // The system runs the service that the login started: it logs in to RTM with the phone.
        val application = RuntimeEnvironment.getApplication()
        val service = shadowOf(application).nextStartedService
        assertEquals(CallService::class.java.name, service.component?.className)
        // Robolectric only records startService; building the service from that intent runs its
        // creation, which is expected to write the RTM user id.
        Robolectric.buildService(CallService::class.java, service).create()
        val rtm = application.getSharedPreferences(Config.SHARE_PREFERENCE_CONFIG, Context.MODE_PRIVATE)
        assertEquals("13800000001", rtm.getString(Config.USER_ID, null))
    }

    @Test
    fun wrongPasswordShowsServerMessageAndKeepsNoSession() {
        val login = launch(LoginActivity::class.java)
        login.fillAccount("admin", "654321")
        assertEquals("账号或密码错误", login.toastAfter(R.id.button_login))
        // UserPreferences reports no token as an empty string, not null.
        assertEquals("", UserPreferences.getToken())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun loginWithoutAgreementOrWithEmptyFieldSendsNothing() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.edit_user_name, "admin")
        login.type(R.id.edit_user_password, "123456")
        // Without the agreement, the login is refused with a toast even though both fields are
        // filled.
        assertEquals("请先阅读并同意隐私政策和用户协议！", login.toastAfter(R.id.button_login))

        login.click(R.id.agree_layout)
        login.type(R.id.edit_user_password, "")
        assertEquals("请输入密码！", login.toastAfter(R.id.button_login))

        // The phone panel's get_code button is still wired while that panel is hidden, and it
        // rejects the empty phone field.
        assertEquals("请输入手机号！", login.toastAfter(R.id.get_code))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun phoneLoginWithTheSentCode() {
        val login = launch(LoginActivity::class.java)
        login.click(R.id.agree_layout)
        login.click(R.id.tv_login_phone_left)
        login.type(R.id.edit_user_name_right, "13800000002")
        assertEquals("获取验证码成功！", login.toastAfter(R.id.get_code))
        val code = server.codeFor("13800000002")!!

        // Picks a wrong code that differs from the real one, whatever six digits were sent.
        login.type(R.id.edit_user_password_right, if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", login.toastAfter(R.id.button_login_right))

        login.type(R.id.edit_user_password_right, code)
        login.click(R.id.button_login_right)
        // Success shows as MainActivity being started, so no toast is awaited.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // Phone 13800000002 belongs to zhangsan, so the SMS login must store that account's id and
        // name.
        assertEquals("zhangsan", UserPreferences.getLoginId())
        assertEquals("张三", UserCache.userName)
    }

    @Test
    fun forgotPasswordChangesIt() {
        val login = launch(LoginActivity::class.java)
        login.click(R.id.tv_forget_password_left)
        val forget = next(login, ForgetPasswordActivity::class.java)
        assertEquals("请输入手机号！", forget.toastAfter(R.id.button_confirm))

        forget.type(R.id.edit_user_name_right, "13800000001")
        assertEquals("获取验证码成功！", forget.toastAfter(R.id.get_code))
        forget.type(R.id.edit_user_password_right, server.codeFor("13800000001")!!)
        forget.type(R.id.edit_user_password, "abc123")
        // Confirm checks the fields in order and reports the first one missing, here the repeated
        // password.
        assertEquals("请输入再次输入密码！", forget.toastAfter(R.id.button_confirm))
        forget.type(R.id.edit_user_password_again, "abc123")
        forget.click(R.id.button_confirm)
        waitFor { shadowOf(forget).peekNextStartedActivity() != null }
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(forget).nextStartedActivity.component?.className)

        val again = launch(LoginActivity::class.java)
        again.fillAccount("admin", "123456")
        // The old password must now be refused by the server, while the new one reaches
        // MainActivity.
        assertEquals("账号或密码错误", again.toastAfter(R.id.button_login))
        login("admin", "abc123")
        assertTrue(server.queries().none { it.contains("password", true) })
    }
}
