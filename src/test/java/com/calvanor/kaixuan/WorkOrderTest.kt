/*
 * Exercises the work-order screen after login: tabbed pages and their rows, paging through
 * SmartRefreshLayout, failed loads, bottom navigation with back, the tab count and the web pages a
 * row or the add button opens. Pages are found through the fragment tree: the nav host, its
 * primary fragment, then the pager's fragments by tag. Rows are found by scrolling the
 * RecyclerView until a holder exists. Expected counts depend on the orders BackendServer seeds and
 * the page size the app requests.
 */
package com.calvanor.kaixuan

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvanor.kaixuan.activity.CustomWebViewActivity
import com.calvanor.kaixuan.activity.MainActivity
import com.calvanor.kaixuan.utils.UserPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WorkOrderTest : AppTest() {

    /** The view of the work-order page [index] that the pager shows. */
    private fun MainActivity.page(index: Int): View {
        // The nav host's primaryNavigationFragment is the current destination, and its child
        // manager holds the pager's page fragments.
        val home = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives each page,
        // so only pages the adapter has already created are found.
        return home.childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$index")!!.requireView()
    }

    private fun MainActivity.rows(index: Int) = page(index).findViewById<RecyclerView>(R.id.recycler_view)

    private fun MainActivity.row(index: Int, position: Int): View {
        // RecyclerView creates holders only near the visible window; scrolling and waiting let
        // layout passes on the main looper bind the wanted row.
        rows(index).scrollToPosition(position)
        waitFor { rows(index).findViewHolderForAdapterPosition(position) != null }
        return rows(index).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.tabTitle(index: Int) =
        findViewById<TabLayout>(R.id.tabs).getTabAt(index)!!.customView!!.text(R.id.tab_title)

    @Test
    fun tabsListOrdersPageByPageAndRefresh() {
        val main = login()
        // rows(main, 0) is the adapter's item count, not the number of children on screen.
        waitFor { rows(main, 0) == 5 }
        val first = main.row(0, 0)
        assertEquals("工单号 GD0001", first.text(R.id.order_number))
        assertEquals("楼道堆放杂物", first.text(R.id.mission_title))
        assertEquals("处理中", first.text(R.id.mission_type))
        // The in-progress state is checked by its colour as well as its text.
        assertEquals(main.getColor(R.color.color_F29035), first.findViewById<TextView>(R.id.mission_type).currentTextColor)
        assertEquals("联勤", first.text(R.id.urgency_type))
        assertEquals("火警", main.row(0, 1).text(R.id.urgency_type))
        assertEquals("预警", main.row(0, 2).text(R.id.urgency_type))

        val refresh = main.page(0).findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        // Loading more appends the next page, from 5 to 7 rows, and the state must return to None
        // so the spinner stops; a further autoLoadMore returning false means no new load started.
        waitFor { rows(main, 0) == 7 && refresh.state == RefreshState.None }
        assertFalse(refresh.autoLoadMore())
        refresh.autoRefresh()
        // Refreshing replaces the list with the first page again, back to 5 rows.
        waitFor { rows(main, 0) == 5 && refresh.state == RefreshState.None }

        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // Selecting tab 2 must leave pages 1 and 2 both created and loaded.
        waitFor { rows(main, 1) == 3 && rows(main, 2) == 4 }
        assertEquals("已处理", main.row(1, 0).text(R.id.mission_type))
        val done = main.row(2, 3)
        assertEquals("工单号 GD0011", done.text(R.id.order_number))
        assertEquals(R.mipmap.deal_already,
            shadowOf(done.findViewById<ImageView>(R.id.iv_deal_with).drawable).createdFromResId)

        // A row that showed GD0011 and is bound again shows only the state of its new order.
        val holder = main.rows(2).findViewHolderForAdapterPosition(3)!!
        main.rows(2).adapter!!.bindViewHolder(holder, 0)
        // Position 0 of this page carries no handled icon, so a drawable left over from GD0011
        // would fail here.
        assertNull(holder.itemView.findViewById<ImageView>(R.id.iv_deal_with).drawable)
        main.rows(2).adapter!!.bindViewHolder(holder, 3)
        assertEquals("", holder.itemView.text(R.id.mission_type))
    }

    @Test
    fun failedRefreshAndLoadMoreStopSpinning() {
        val main = login()
        waitFor { rows(main, 0) == 5 }
        val refresh = main.page(0).findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // With the server stopped, every load fails; both load more and refresh must show an error
        // toast and still return to RefreshState.None.
        server.stop()
        for (load in listOf({ refresh.autoLoadMore() }, { refresh.autoRefresh() })) {
            val shown = ShadowToast.shownToastCount()
            load()
            waitFor { ShadowToast.shownToastCount() > shown }
            waitFor { refresh.state == RefreshState.None }
        }
    }

    /**
     * The item count of page [index], used as the condition in most waits.
     */
    private fun rows(main: MainActivity, index: Int) = main.rows(index).adapter!!.itemCount

    @Test
    fun bottomTabsAndBackKeepWorking() {
        val main = login()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_mine
        waitFor { main.findViewById<View?>(R.id.tv_user_name) != null }
        // Back on the Mine tab returns to the work orders without closing MainActivity, and the
        // first page loads its five rows again.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.findViewById<View?>(R.id.view_pager) != null && rows(main, 0) == 5 }
        nav.selectedItemId = R.id.navigation_mine
        waitFor { main.findViewById<View?>(R.id.tv_user_name) != null }
        nav.selectedItemId = R.id.navigation_dashboard
        waitFor { main.findViewById<View?>(R.id.view_pager) != null && rows(main, 0) == 5 }
    }

    @Test
    fun firstTabCarriesCountAndMessageIconSelectsIt() {
        val main = login()
        // The first tab title carries the in-progress count in parentheses; the second has none.
        waitFor { main.tabTitle(0) == "处理中(7)" }
        assertEquals("已处理", main.tabTitle(1))
        assertNotEquals(0, UserPreferences.getNumber())
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(1)!!.select()
        main.click(R.id.iv_ic_msg)
        // The message icon selects tab 0 from another tab, and the message badge ends up GONE.
        waitFor { tabs.selectedTabPosition == 0 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_message_number).visibility)
    }

    @Test
    fun rowOpensDetailPageAndAddOpensNewOrderPage() {
        val main = login()
        main.row(0, 1).performClick()
        var web = next(main, CustomWebViewActivity::class.java)
        // The detail address takes the code of the clicked row (row 1 is GD0002) and
        // BackendServer's port.
        assertEquals("http://127.0.0.1:18080/web/#/workOrderDetail?code=GD0002",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        main.page(0).findViewById<View>(R.id.work_order_add).performClick()
        web = next(main, CustomWebViewActivity::class.java)
        assertEquals("http://127.0.0.1:18080/web/#/workOrderAdd",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
