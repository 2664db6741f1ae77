/*
 * Shows one tab's work-order list, fetched page by page from MissionApi and displayed in a
 * RecyclerView inside a SmartRefreshLayout. The section number from the arguments becomes tabIndex
 * in onCreate, which must happen before onCreateView because the adapter and getListData both read
 * it. Pull-to-refresh resets currentPage to 1, and load-more asks for the next page. Both go
 * through getListData, whose success path fills the shared lists, notifies the adapter, posts the
 * total on EventBus and advances currentPage.
 */
package com.calvanor.tablayoutproject.ui.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.allen.library.utils.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calvanor.kaixuan.KaiXuanDataObserver
import com.calvanor.kaixuan.activity.WebViewActivity
import com.calvanor.kaixuan.activity.WebViewAddActivity
import com.calvanor.kaixuan.activity.ui.home.MissionAdapter
import com.calvanor.kaixuan.api.MissionApi
import com.calvanor.kaixuan.databinding.FragmentMainBinding
import com.calvanor.kaixuan.entity.MissionMessageNumber
import com.calvanor.kaixuan.entity.request.WorkOrderRequestBean
import com.calvanor.kaixuan.entity.response.MissionListRes
import com.calvanor.kaixuan.entity.response.RecordX
import com.calvanor.kaixuan.widget.LoadingDialog

import org.greenrobot.eventbus.EventBus

/**
 * A fragment showing the paged mission list of one tab.
 */
class PlaceholderFragment : Fragment() {

    /**
     * Given the section number, or 1 when no arguments exist, while tabIndex falls back to 0.
     */
    private lateinit var pageViewModel: PageViewModel
    private var _binding: FragmentMainBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var querySubmit: Boolean = false //是否已上报
    /**
     * Set from tabIndex at the start of each getListData call and sent in the request; for tab 2
     * null is sent as is.
     */
    private var workIndex: Int? = null //1-未提交 2-提交未上报，null-已上报

    /**
     * Page size sent with each request; also used to detect the last page.
     */
    private val LIMIT: Long = 5 //每次拉取多少条记录
    private var total = 0 //一共多少条记录
    /**
     * The adapter holds this same instance, so it is only changed in place with clear and addAll,
     * never reassigned.
     */
    private var lists = ArrayList<RecordX>()

    /**
     * One-based page to request next; incremented only after a successful response.
     */
    private var currentPage = 1L
    private var adapter: MissionAdapter? = null//适配器

    private var tabIndex: Int = 0
    private var loading_dialog: ILoadingView? = null
    private var workAdd: ImageView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
        // Defaults to 0 when the fragment was built without arguments.
        tabIndex = arguments?.getInt(ARG_SECTION_NUMBER) ?: 0
        Log.i("devlog", "tabindex:$tabIndex")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires the refresh listener and loads page 1; refreshLayout is already set because
        // onCreateView runs before this.
        refreshLayout?.autoRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        val root = binding.root

        // dialog
        loading_dialog = LoadingDialog(requireContext())

        // data
        refreshLayout = binding.refreshLayout

        // add
        workAdd = binding.workOrderAdd
        workAdd?.setOnClickListener {
            WebViewAddActivity.startActivity(requireContext())
        }

        val recyclerView = binding.recyclerView

        //设置 Header 为经典风格
        refreshLayout?.setRefreshHeader(ClassicsHeader(requireContext()))
        //设置 Footer 为经典风格
        refreshLayout?.setRefreshFooter(ClassicsFooter(requireContext()))
        // With refresh set to true, the callbacks close the header instead of the footer.
        refreshLayout?.setOnRefreshListener {
            currentPage = 1
            getListData(false, true)
        }

        // Requests currentPage as left by the last success; after a failure the same page is asked
        // again.
        refreshLayout?.setOnLoadMoreListener {
            getListData(false)
        }

        adapter = MissionAdapter(requireContext(), lists, tabIndex)
        adapter?.setItemClickListener(object : MissionAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // position indexes the same list the adapter displays.
                Log.i("devlog", "------" + lists[position].code)
                WebViewActivity.startActivity(requireContext(), lists[position].code)
            }
        })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter?.notifyDataSetChanged()


        return root
    }

    /**
     * showLoading only decides whether loading_dialog is passed to the scheduler transformer; both
     * branches send an identical request.
     */
    fun getListData(showLoading: Boolean, refresh: Boolean = false) {
        //0-处理中 1-已处理 2-已上报
        if (tabIndex == 0) {
            workIndex = 1 //workIndex 只有在处理中/已处理/已上报三个页面 值不一样
            querySubmit = false //querySubmit只有在已上报的页面值是true，其他为false
        } else if (tabIndex == 1) {
            workIndex = 2
            querySubmit = false
        } else if (tabIndex == 2) {
            workIndex = null
            querySubmit = true
        }

        if (showLoading) {
            Log.e("devlog", "showLoading:" + showLoading + ", index:" + tabIndex)

            RxHttpUtils.createApi(MissionApi::class.java)
                .getWorkOrderList(
                    WorkOrderRequestBean(
                        currentPage,
                        "",
                        "",
                        workIndex,
                        null,
                        null,
                        true,
                        querySubmit,
                        LIMIT
                    )
                )
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(object : KaiXuanDataObserver<MissionListRes>() {
                    override fun onError(errorMsg: String) {
                        Log.e("devlog", "get mission list error:$errorMsg")
                        ToastUtils.showToast(errorMsg)
                        // Marks the matching refresh or load-more as failed; currentPage and lists
                        // stay unchanged.
                        if (refresh) refreshLayout?.finishRefresh(false) else refreshLayout?.finishLoadMore(false)
                    }

                    override fun onSuccess(data: MissionListRes) {
                        getMissionListSuccess(data, refresh)
                        Log.i("devlog", "get mission list:$data")
                    }
                })

        } else {
            Log.e("devlog", "showLoading:" + showLoading)

            RxHttpUtils.createApi(MissionApi::class.java)
                .getWorkOrderList(
                    WorkOrderRequestBean(
                        currentPage,
                        "",
                        "",
                        workIndex,
                        null,
                        null,
                        true,
                        querySubmit,
                        LIMIT
                    )
                )
                .compose(Transformer.switchSchedulers())
                .subscribe(object : KaiXuanDataObserver<MissionListRes>() {
                    override fun onError(errorMsg: String) {
                        ToastUtils.showToast(errorMsg)
                        if (refresh) refreshLayout?.finishRefresh(false) else refreshLayout?.finishLoadMore(false)
                    }

                    override fun onSuccess(data: MissionListRes) {
                        getMissionListSuccess(data, refresh)
                    }
                })

        }

    }

    private fun getMissionListSuccess(data: MissionListRes, refresh: Boolean) {

        // A page-1 response replaces the list, so a refresh does not duplicate rows.
        if (currentPage == 1L) {
            lists.clear()
        }
        total = data.total
        // Appends only while fewer rows than the server total are held; with total 12 and 10 rows
        // held, page 3 is still appended.
        if (lists.size < total) {
            lists.addAll(data.records)
        }

        adapter?.notifyDataSetChanged()
        // Publishes this tab's total along with its index.
        EventBus.getDefault().post(MissionMessageNumber.getInstance(total, tabIndex))
        if (refresh) {
            refreshLayout?.finishRefresh()
        }

        // With LIMIT 5 and total 12, pages 1 and 2 give 5 and 10, both not above 12, so more can
        // load; page 3 gives 15, so the footer shows no more data.
        if (currentPage * LIMIT > total) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
        // Advanced after the checks above, so they use the page that just arrived.
        currentPage++

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            // The number is stored in the arguments so onCreate can read it back and it survives
            // recreation.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
