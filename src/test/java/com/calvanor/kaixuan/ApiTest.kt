/*
 * Robolectric tests built on AppTest. One test logs in, calls the auth, mission, map and command
 * APIs directly through RxHttpUtils, and checks the data of each first reply while blocking on it.
 * One shows the single-choice adapter in a RecyclerView inside a launched LoginActivity and taps
 * rows to check that one row at a time carries the chosen icon. One feeds KaiXuanDataObserver
 * parsed replies and a failure to check where each one is routed.
 */
package com.calvanor.kaixuan

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.RxHttpUtils
import com.allen.library.bean.BaseData
import com.calvanor.kaixuan.activity.LoginActivity
import com.calvanor.kaixuan.adapter.SingleChooseDialogAdapter
import com.calvanor.kaixuan.api.AuthApi
import com.calvanor.kaixuan.api.CommandApi
import com.calvanor.kaixuan.api.MapApi
import com.calvanor.kaixuan.api.MissionApi
import com.calvanor.kaixuan.entity.LocationBean
import com.calvanor.kaixuan.entity.SuperManagerAccount
import com.calvanor.kaixuan.entity.request.MissionRequestBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import java.io.IOException

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ApiTest : AppTest() {

    @Test
    fun callsWithNoScreenReachTheServer() {
        login()
        val auth = RxHttpUtils.createApi(AuthApi::class.java)
        // Ids go in joined by commas, and "1,2" must return two users in that order.
        assertEquals(listOf("管理员", "张三"), auth.getUserInfoByUserId("1,2").blockingFirst().data.map { it.userName })
        assertEquals("1.2.0", auth.getVersion().blockingFirst().data.versionName)

        val mission = RxHttpUtils.createApi(MissionApi::class.java)
        // associate keys each count by its order status, so statuses 1, 2 and 3 map to counts 7, 3
        // and 2.
        assertEquals(mapOf(1 to 7, 2 to 3, 3 to 2),
            mission.getMissionNumber().blockingFirst().data.associate { it.orderStatus to it.num })
        val page = mission.getMissionList(MissionRequestBean(2, "", 1, "", 5)).blockingFirst().data
        // total and the page differ, 7 against two codes, so total is not the size of the returned
        // list.
        assertEquals(7, page.total)
        assertEquals(listOf("GD0006", "GD0007"), page.records.map { it.code })

        val map = RxHttpUtils.createApi(MapApi::class.java)
        val location = LocationBean("31.23", "121.47", 1_700_000_000_000)
        // The reply's data has to equal the LocationBean that was sent.
        assertEquals(location, map.uploadLocation(location).blockingFirst().data)
        assertEquals(true, map.uploadLocationInfo("admin", "31.23", "121.47", 1, 5f).blockingFirst().data)
        // The two upload calls above leave two reports on the server.
        assertEquals(2, server.locationReports().size)

        assertEquals(listOf("管理员"),
            RxHttpUtils.createApi(CommandApi::class.java).getSuperManagerList().blockingFirst().data.map { it.userName })
    }

    @Test
    fun superManagerListHighlightsTheTappedAccountOnly() {
        val activity = launch(LoginActivity::class.java)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = SingleChooseDialogAdapter(activity, arrayListOf(SuperManagerAccount("管理员"), SuperManagerAccount("张三")))
        activity.setContentView(list)
        // The choice icon of each row; null while the rows wait to be bound again after a tap.
        fun icons(): List<Int>? = (0..1).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return null }
            .map { shadowOf(it.findViewById<ImageView>(R.id.choice).drawable).createdFromResId }
        // on and off are the resource ids of the chosen and unchosen icons.
        val (on, off) = R.mipmap.icon_choice to R.mipmap.icon_unchoice
        // Before any tap, neither row is chosen.
        waitFor { icons() == listOf(off, off) }

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { icons() == listOf(off, on) }
        // The chosen row also gets a GradientDrawable background.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.background is GradientDrawable)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping row 0 moves the choice and turns row 1 back off.
        waitFor { icons() == listOf(on, off) }
    }

    @Test
    fun observerTellsSuccessFromErrorByCode() {
        val seen = ArrayList<String>()
        val observer = object : KaiXuanDataObserver<String>() {
            override fun onSuccess(data: String?) {
                seen += "ok $data"
            }

            override fun onError(errorMsg: String?) {
                seen += "error $errorMsg"
            }
        }
        val type = object : TypeToken<BaseData<String>>() {}.type
        val replies = listOf("""{"code":200,"msg":"成功","data":"x"}""", """{"code":401,"msg":"未登录","data":"y"}""")
        // Code 200 goes to onSuccess with data "x"; code 401 goes to onError with its msg, even
        // though data is present.
        Observable.fromIterable(replies).map { Gson().fromJson<BaseData<String>>(it, type) }.subscribe(observer)
        // A failed stream reaches onError(Throwable), which passes the exception's message on as a
        // string.
        Observable.error<BaseData<String>>(IOException("网络错误")).subscribe(observer)
        // Entries arrive in subscription order: both replies, then the error.
        assertEquals(listOf("ok x", "error 未登录", "error 网络错误"), seen)
    }
}
