/*
 * Serves ready-made fragments by position and titles from TAB_TITLES. getCount is fixed at 3, so
 * both fragments and TAB_TITLES need at least three entries.
 */
package com.calvanor.tablayoutproject.ui.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val fragments: List<Fragment>
) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Returns the supplied instance; the pager calls this only when it holds no fragment for
        // that position.
        return fragments[position]

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TAB_TITLES[position]
    }

    override fun getCount(): Int {
        return 3//处理中 已处理 已上报
    }

    companion object {
        val TAB_TITLES =
            arrayOf("\u5904\u7406\u4e2d", "\u5df2\u5904\u7406", "\u5df2\u4e0a\u62a5")
    }
}
