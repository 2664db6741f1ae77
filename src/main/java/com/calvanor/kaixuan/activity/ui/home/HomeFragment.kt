/*
 * Shows a home screen whose pager holds four placeholder pages with styled, scrollable tabs, and
 * keeps a count in the first tab's title. Counts come from two paths: a work-order list request
 * when the view is created, and MissionMessageNumber events posted on the EventBus. Both paths go
 * through updateTabNumber, which rewrites a tab's title and stores nonzero counts in
 * UserPreferences. Tapping the message icon reads that stored count to decide whether to jump to
 * the first tab and hide the badge.
 */
package com.calvanor.kaixuan.activity.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.utils.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.calvanor.kaixuan.KaiXuanDataObserver
import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.api.MissionApi
import com.calvanor.kaixuan.databinding.FragmentHomeBinding
import com.calvanor.kaixuan.entity.MissionMessageNumber
import com.calvanor.kaixuan.entity.request.WorkOrderRequestBean
import com.calvanor.kaixuan.entity.response.MissionListRes
import com.calvanor.kaixuan.utils.UserPreferences
import com.calvanor.tablayoutproject.ui.main.PlaceholderFragment
import com.calvanor.tablayoutproject.ui.main.SectionsPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var binding: FragmentHomeBinding? = null
    private lateinit var homeViewModel: HomeViewModel
    private var tabs: TabLayout? = null
    private var search: TextView? = null
    private var messageNumber: TextView? = null
    private var relativeMessageNumber: RelativeLayout? = null
    // Registered once per instance, as onDestroy unregisters: the view is made again on Back.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // The do-while runs for index 0, 1, 2 and 3, so the adapter gets exactly four
        // PlaceholderFragment pages.
        var frags: MutableList<Fragment> = ArrayList()
        var index = 0

        do {
            frags.add(PlaceholderFragment.newInstance(index++))
        } while (index <= 3)
        val sectionsPagerAdapter =
            SectionsPagerAdapter(requireContext(), childFragmentManager, frags)
        val viewPager: ViewPager = binding!!.viewPager
        viewPager.adapter = sectionsPagerAdapter

        tabs = binding!!.tabs
        search = binding!!.search
        messageNumber = binding!!.tvMessageNumber
        relativeMessageNumber = binding!!.ivIcMsg
        tabs!!.tabMode = TabLayout.MODE_SCROLLABLE
        tabs!!.setupWithViewPager(viewPager)
        // Each tab gets the tab_layout view so that the listener below and updateTabNumber can
        // find its tab_title TextView; without it those lookups find nothing.
        for (i in 0..sectionsPagerAdapter.count) {
            val tab = tabs!!.getTabAt(i)
            tab?.setCustomView(R.layout.tab_layout)
            val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tab_title)
            tabTextView?.text = SectionsPagerAdapter.TAB_TITLES[i]
        }
        // Selected tabs are shown bold at 16sp in the deep colour, and unselected tabs at 14sp
        // normal weight in the unselected colour.
        tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.view!!
                tabView.findViewById<TextView>(R.id.tab_title).apply {
                    setTextColor(this@HomeFragment.resources.getColor(R.color.gray_deep_dark))
                    textSize = 16F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.view!!
                tabView.findViewById<TextView>(R.id.tab_title).apply {
                    setTextColor(this@HomeFragment.resources.getColor(R.color.gray_unSelected_dark))
                    textSize = 14F
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            // When tab 0 is already current, the posted select() below lands here instead of
            // onTabSelected, so this callback repeats the selected style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tabView = tab?.view!!
                tabView.findViewById<TextView>(R.id.tab_title).apply {
                    setTextColor(this@HomeFragment.resources.getColor(R.color.gray_deep_dark))
                    textSize = 16F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

        })
        // A stored count that is null or nonzero selects the first tab and hides the badge. A
        // stored 0 leaves both unchanged.
        relativeMessageNumber!!.setOnClickListener {
            val number = UserPreferences.getNumber()
            if (number == null || number != 0) {
                tabs?.post { tabs?.getTabAt(0)?.select() }
                messageNumber!!.visibility = View.GONE
            }
        }
        // Posted so that the selection runs after this view is returned and the tabs are in place.
        tabs?.post { tabs?.getTabAt(0)?.select() }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request parameters are fixed, and only the reply's total is used. On failure the
        // error is logged and shown as a toast, and the tab titles are left as they are.
        RxHttpUtils.createApi(MissionApi::class.java).getWorkOrderList(
            WorkOrderRequestBean(1, "", "", 1, null, null, true, false, 5)
        ).compose(Transformer.switchSchedulers())
            .subscribe(object : KaiXuanDataObserver<MissionListRes>() {
                override fun onError(errorMsg: String?) {
                    Log.e("HomeFragment", "get mission list error:${errorMsg}")
                    ToastUtils.showToast(errorMsg)
                }

                override fun onSuccess(data: MissionListRes) {
                    updateTabNumber(tabs?.getTabAt(0), data.total, 0)
                }
            })
        UserPreferences.getNumber()
    }

    /**
     * Only tab indexes 0 to 2 are handled. A nonzero count is appended only to tab 0, so num 5
     * gives TAB_TITLES[0] + "(5)". Tabs 1 and 2 get their plain title.
     */
    private fun updateTabNumber(tabAt: TabLayout.Tab?, num: Int, tabIndex: Int) {

        if (tabIndex >= 3) return
        var tabTextView: TextView? = null
        // If tabAt is null or has no tab_title view, tabTextView stays null, and the !! below
        // throws.
        tabAt?.let { tabTextView = it.view?.findViewById(R.id.tab_title) }

        if (num != 0) {
            if(tabIndex == 0) {
                tabTextView!!.text = SectionsPagerAdapter.TAB_TITLES[0] + "($num)"
            }else{
                tabTextView!!.text = SectionsPagerAdapter.TAB_TITLES[tabIndex]
            }

            Log.i(
                "HomeFragment",
                "SectionsPagerAdapter:${SectionsPagerAdapter.TAB_TITLES[tabIndex]}",
            )
            Log.i(
                "HomeFragment",
                "SectionsPagerAdapter:${num}",
            )
            // This is stored for any handled tab with a nonzero count, so an event for tab 1 or 2
            // also overwrites the number the message icon reads.
            UserPreferences.saveNumber(num)
        } else tabTextView!!.text = SectionsPagerAdapter.TAB_TITLES[tabIndex]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Delivered on the main thread because it changes views. Registration lasts from onCreate to
     * onDestroy, so events can come before the first onCreateView, while tabs is still null. They
     * can also come after onDestroyView, while tabs still points at the old view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabNumberChange(msgNumber: MissionMessageNumber) {
        Log.i("HomeFragment", "on tab number change, tabIndex:${msgNumber.tabIndex}")
        Log.i("HomeFragment", "on number change:${msgNumber.number}")
        updateTabNumber(
            tabs?.getTabAt(msgNumber.tabIndex),
            msgNumber.number,
            msgNumber.tabIndex
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
