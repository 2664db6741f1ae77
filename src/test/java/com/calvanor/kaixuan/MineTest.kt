/*
 * Drives the Mine tab of MainActivity after a real login against BackendServer: the user header,
 * logout, account details with role views, password change, protocol pages and account
 * cancellation. Each test starts with mine(), which logs in and switches the bottom navigation. It
 * then reaches sub-screens through open(), which waits for the started intent and launches it.
 * Sessions are checked on both sides: on the device through UserPreferences and UserCache, and on
 * the server through its replies and its recorded codes and cancellations.
 */
package com.calvanor.kaixuan

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.allen.library.RxHttpUtils
import com.calvanor.kaixuan.activity.ChangePasswordActivity
import com.calvanor.kaixuan.activity.CustomWebViewActivity
import com.calvanor.kaixuan.activity.LoginActivity
import com.calvanor.kaixuan.activity.MainActivity
import com.calvanor.kaixuan.activity.MineAccountActivity
import com.calvanor.kaixuan.activity.SecurityCenterActivity
import com.calvanor.kaixuan.activity.UnsignActivity
import com.calvanor.kaixuan.api.AuthApi
import com.calvanor.kaixuan.utils.UserPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {

    /**
     * tv_user_name exists only once the Mine fragment's view is in the hierarchy, so polling for
     * it keeps later clicks from running before the tab switch finishes.
     */
    private fun mine(account: String = "admin"): MainActivity {
        val main = login(account)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        waitFor { main.findViewById<View?>(R.id.tv_user_name) != null }
        return main
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * peekNextStartedActivity leaves the intent queued, so next() can still consume it; polling
     * covers clicks that start the activity only after a callback runs on the main looper.
     */
    private fun <T : android.app.Activity> MainActivity.open(id: Int, type: Class<T>): T {
        click(id)
        waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return next(this, type)
    }

    /**
     * Takes the most recent AlertDialog Robolectric recorded, so it must be called right after the
     * click that shows it; the message check rules out an older dialog.
     */
    private fun confirmDialog(message: String): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(message, shadowOf(dialog).message)
        return dialog
    }

    /**
     * Consumes the next stopped-service intent recorded on the application, so each call sees a
     * different stop; null when none was stopped.
     */
    private fun stoppedService() = shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService?.component?.className

    @Test
    fun showsNameAndAvatarGoesToWorkOrdersWithCount() {
        val main = mine()
        assertEquals("管理员", main.window.decorView.text(R.id.tv_user_name))
        main.click(R.id.login_icon)
        // The count is asserted before any wait, so it must already be stored when the click
        // returns; the view_pager wait then shows the work-order screen came back.
        assertEquals(10, UserPreferences.getNumber())
        waitFor { main.findViewById<View?>(R.id.view_pager) != null }
    }

    @Test
    fun logoutAfterConfirmEndsSession() {
        val main = mine()
        val token = UserPreferences.getToken()!!
        main.click(R.id.button_logout)
        confirmDialog("确认退出登录?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button must leave everything as it was: nothing started and the token
        // unchanged.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(token, UserPreferences.getToken())

        main.click(R.id.button_logout)
        confirmDialog("确认退出登录?").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val loginIntent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        // Masking keeps only the CLEAR_TASK bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, loginIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("退出登录成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("", UserPreferences.getToken())
        // Concatenating the three fields checks that all are empty at once, and any leftover value
        // shows in the failure message.
        assertEquals("", UserCache.token + UserCache.userId + UserCache.phone)
        assertEquals(CallService::class.java.name, stoppedService())

        // Putting the old token back and calling getUser directly proves the server dropped the
        // session: BackendServer answers 401 for a token missing from its session map, and logout
        // removes it.
        UserPreferences.saveToken(token)
        assertEquals(401, RxHttpUtils.createApi(AuthApi::class.java).getUser("admin").blockingFirst().code)
    }

    @Test
    fun accountShowsUserAndOneRoleViewPerRole() {
        val account = mine().open(R.id.rl_mine_account, MineAccountActivity::class.java)
        val roles = account.findViewById<LinearLayout>(R.id.role_layout)
        // Role views appear asynchronously, one per position of the account; admin is expected to
        // have two.
        waitFor { roles.childCount == 2 }
        val screen = account.window.decorView
        assertEquals("管理员", screen.text(R.id.edit_user_name))
        assertEquals("admin", screen.text(R.id.edit_user_name_right))
        assertEquals("13800000001", screen.text(R.id.edit_user_password_right))
        val all = roles.getChildAt(0)
        // A role not limited to particular communities or grids shows 全部 in both fields.
        assertEquals("超级管理员", all.text(R.id.edit_user_role))
        assertEquals("全部", all.text(R.id.user_community))
        assertEquals("全部", all.text(R.id.edit_user_grid))
        val two = roles.getChildAt(1)
        assertEquals("社区管理员", two.text(R.id.edit_user_role))
        // Several communities or grids are joined with a comma and no space.
        assertEquals("幸福社区,和平社区", two.text(R.id.user_community))
        assertEquals("幸福一网格,和平一网格", two.text(R.id.edit_user_grid))
    }

    @Test
    fun accountShowsASingleCommunityAndGridWithoutComma() {
        // zhangsan has one position with one community and one grid, so no comma may appear.
        val account = mine("zhangsan").open(R.id.rl_mine_account, MineAccountActivity::class.java)
        val roles = account.findViewById<LinearLayout>(R.id.role_layout)
        waitFor { roles.childCount == 1 }
        assertEquals("阳光社区", roles.getChildAt(0).text(R.id.user_community))
        assertEquals("阳光一网格", roles.getChildAt(0).text(R.id.edit_user_grid))
    }

    @Test
    fun changePasswordEndsSession() {
        val change = mine().open(R.id.rl_change_password, ChangePasswordActivity::class.java)
        change.type(R.id.edit_user_name_right, "13800000001")
        assertEquals("获取验证码成功！", change.toastAfter(R.id.get_code))
        // The app never shows the code, so it is read from BackendServer, which keeps the latest
        // code per phone.
        change.type(R.id.edit_user_password_right, server.codeFor("13800000001")!!)
        change.type(R.id.edit_user_password, "abc123")
        change.type(R.id.edit_user_password_again, "abc123")
        assertEquals("密码修改成功！", change.toastAfter(R.id.button_confirm))
        assertEquals(LoginActivity::class.java.name, shadowOf(change).nextStartedActivity.component?.className)
        assertEquals("", UserPreferences.getToken())
        assertEquals("", UserCache.token)
        assertEquals(CallService::class.java.name, stoppedService())
        // Logging in with the new password proves the server stored it.
        login("admin", "abc123")
    }

    @Test
    fun protocolsOpenTheirPages() {
        val main = mine()
        var web = main.open(R.id.private_protocol, CustomWebViewActivity::class.java)
        assertEquals("https://203.0.113.10/#/privacy", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web = main.open(R.id.service_protocol, CustomWebViewActivity::class.java)
        assertEquals("https://203.0.113.10/#/UserAgreement", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun cancellationNeedsAgreementThenConfirm() {
        val security = mine().open(R.id.security_center_layout, SecurityCenterActivity::class.java)
        security.click(R.id.unsign_layout)
        val unsign = next(security, UnsignActivity::class.java)
        // Without the agreement, next must show no dialog, so the count of shown dialogs is
        // compared before and after the click.
        val dialogs = ShadowDialog.getShownDialogs().size
        unsign.click(R.id.next_layout)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        unsign.click(R.id.agree_layout)
        assertEquals(R.mipmap.agree, shadowOf(unsign.findViewById<ImageView>(R.id.agree_image).drawable).createdFromResId)
        unsign.click(R.id.next_layout)
        confirmDialog("确认注销账号吗？").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(unsign).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(unsign).nextStartedActivity.component?.className)
        // BackendServer records each cancelled account once, so one confirmed cancellation leaves
        // exactly admin.
        assertEquals(listOf("admin"), server.unregistered())
    }
}
