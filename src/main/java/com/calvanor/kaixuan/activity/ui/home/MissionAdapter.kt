/*
 * Shows a list of RecordX work orders as RecyclerView rows inflated from mission_item_layout.
 * onCreateViewHolder inflates a row, and ViewHolder looks up the row's views once.
 * onBindViewHolder then fills those views from the record at that position, choosing status and
 * source badges by their numeric codes, and routes a row click to the registered listener. The
 * items and tabIndex are fixed when the adapter is built, while the listener can be set at any
 * time through setItemClickListener.
 */
package com.calvanor.kaixuan.activity.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.entity.response.RecordX

class MissionAdapter(
    private var context: Context,
    items: List<RecordX>,
    tabIndex: Int
) : RecyclerView.Adapter<MissionAdapter.ViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * Kept nullable; getItemCount treats null as an empty list, and binding reads it only through
     * safe calls.
     */
    private var items: List<RecordX>? = items
    private var tabIndex: Int? = null

    init {
        this.tabIndex = tabIndex
    }

    /**
     * Receives the position the row had when it was bound.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without adding it, since RecyclerView attaches rows itself.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.mission_item_layout,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A string template turns a null code, or a null record, into the text "null" after the
        // prefix.
        holder.missionNumber?.setText("工单号 "+items?.get(position)?.code)
        holder.missionTitle?.setText(items?.get(position)?.title)

        //工单状态：1 处理中 2 已处理 3 显示已处理图标
        if (items?.get(position)?.status==1){
            holder.missionType?.setText("处理中")
            holder.missionType?.setTextColor(context.resources.getColor(R.color.color_F29035))
            holder.missionType?.setBackgroundColor(context.resources.getColor(R.color.color_FFEED3))
            // Rows are recycled, so the icon is cleared here; otherwise a row last bound to a
            // status 3 record would keep showing it.
            holder.dealWithType?.setImageDrawable(null)
        }else if (items?.get(position)?.status==2){
            holder.missionType?.setText("已处理")
            holder.missionType?.setTextColor(context.resources.getColor(R.color.color_3088F0))
            holder.missionType?.setBackgroundColor(context.resources.getColor(R.color.color_EAF7FB))
            holder.dealWithType?.setImageDrawable(null)
        }else if (items?.get(position)?.status==3){
            holder.missionType?.setText("")
            // Status 3 swaps the text badge for an icon, so the badge's text and background are
            // blanked out.
            holder.missionType?.setBackground(null)
            holder.dealWithType?.setImageResource(R.mipmap.deal_already)
        }

        if (tabIndex==0){
        }else if (tabIndex==1){

        }else if (tabIndex==2){

        }else{

        }

        //来源 1 联勤 2 火警 3 预警
        if (items?.get(position)?.source==1){
            holder.urgencyType?.setText("联勤")
            holder.urgencyType?.setTextColor(context.resources.getColor(R.color.color_2FAE2C))
            holder.urgencyType?.setBackgroundColor(context.resources.getColor(R.color.color_D7F3D2))
        }else if (items?.get(position)?.source==2){
            holder.urgencyType?.setText("火警")
            holder.urgencyType?.setTextColor(context.resources.getColor(R.color.color_C73A33))
            holder.urgencyType?.setBackgroundColor(context.resources.getColor(R.color.color_F8D7CF))
        }else if (items?.get(position)?.source==3){
            holder.urgencyType?.setText("预警")
            holder.urgencyType?.setTextColor(context.resources.getColor(R.color.color_A039C5))
            holder.urgencyType?.setBackgroundColor(context.resources.getColor(R.color.color_E3D6FF))
        }
        holder.time?.setText(items?.get(position)?.createTime)
        holder.address?.setText(items?.get(position)?.address)

        // The listener is read when the click happens, not when the row is bound. A listener
        // registered after binding still gets clicks, and clicks before any listener is set do
        // nothing.
        holder.itemView.setOnClickListener {
            if (itemClickListener!=null){
                itemClickListener!!.onClick(position)
            }
        }
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        // Returns 0 for a null list, so RecyclerView never calls onBindViewHolder in that case.
        return if (items == null) 0 else items!!.size
    }

    /**
     * Holds one row's views so each bind reuses them instead of searching the view tree again.
     * Each cast throws if the layout's view with that id has a different type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var missionNumber: TextView? = null
        var missionTitle: TextView? = null
        var missionType: TextView? = null
        var urgencyType: TextView? = null
        var dealWithType: ImageView? = null
        var time: TextView? = null
        var address: TextView? = null

        init {
            missionNumber = view.findViewById<View>(R.id.order_number) as TextView
            missionTitle = view.findViewById<View>(R.id.mission_title) as TextView
            missionType = view.findViewById<View>(R.id.mission_type) as TextView
            urgencyType = view.findViewById<View>(R.id.urgency_type) as TextView
            dealWithType = view.findViewById<View>(R.id.iv_deal_with) as ImageView
            time = view.findViewById<View>(R.id.time_value) as TextView
            address = view.findViewById<View>(R.id.address_value) as TextView
        }
    }
}
