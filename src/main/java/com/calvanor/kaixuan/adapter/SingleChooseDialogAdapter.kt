/*
 * Binds super manager accounts into a RecyclerView list where one row at a time can be chosen.
 * Each row shows the user name and a checked or unchecked icon with a matching background. Tapping
 * a row stores its position in selected and redraws the whole list, so the earlier choice is
 * cleared.
 */
package com.calvanor.kaixuan.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.entity.SuperManagerAccount

import java.util.ArrayList

class SingleChooseDialogAdapter(
    private var mContext: Context,
    private var mAccounts: ArrayList<SuperManagerAccount>
) : RecyclerView.Adapter<SingleChooseDialogAdapter.AccountHolder>() {

    private var mAlertDialog: AlertDialog? = null
    /**
     * Holds the chosen row position, -1 while nothing is chosen; only the click handler changes
     * it.
     */
    var selected = -1
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AccountHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_single_choose, parent, false))

    override fun getItemCount() = mAccounts.size

    override fun onBindViewHolder(holder: AccountHolder, position: Int) {
        val account = mAccounts[position]
        holder.nameTextView.text = account.userName
        if (selected == position) {
            holder.choiceImageView.setImageDrawable(mContext.resources.getDrawable(R.mipmap.icon_choice))
            holder.itemView.background =
                mContext.resources.getDrawable(R.drawable.bg_eff7fa_round_8dp)
        } else {
            holder.choiceImageView.setImageDrawable(mContext.resources.getDrawable(R.mipmap.icon_unchoice))
            holder.itemView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))
        }
        // The listener captures position at bind time; notifyDataSetChanged rebinds every row so
        // both the old and the new selection redraw.
        holder.view.setOnClickListener {
            selected = position
            notifyDataSetChanged()
        }
    }

    class AccountHolder(view: View) : RecyclerView.ViewHolder(view) {

        val view: View = view

        val nameTextView: TextView = view.findViewById(R.id.name)
        val choiceImageView: ImageView = view.findViewById(R.id.choice)
    }
}
