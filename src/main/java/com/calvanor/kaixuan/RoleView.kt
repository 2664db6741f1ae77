/*
 * A frame that inflates RoleViewBinding into itself when built; each setter writes its text
 * straight into one bound view, and it keeps nothing besides the binding.
 */
package com.calvanor.kaixuan

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calvanor.kaixuan.databinding.RoleViewBinding

/**
 * One role of the user: its position, communities and grids.
 */
class RoleView(context: Context) : FrameLayout(context) {

    private val binding = RoleViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRoleText(text: String) {
        binding.editUserRole.text = text
    }

    fun setCommunityText(text: String) {
        binding.userCommunity.text = text
    }

    fun setGridText(text: String) {
        binding.editUserGrid.text = text
    }
}
