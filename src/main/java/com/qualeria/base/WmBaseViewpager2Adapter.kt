/*
 * Feeds ViewPager2 pages from a list of ready-made Fragment instances. FragmentStateAdapter
 * creates each page by taking the fragment at that position, and setList replaces the contents in
 * place and then refreshes every page.
 */
package com.qualeria.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * viewpager2 fragment 使用adapter
 */
class WmBaseViewpager2Adapter(val list: MutableList<Fragment>?, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Uses the caller's list itself rather than a copy, so outside changes to it alter the pages;
     * null starts an empty ArrayList.
     */
    var data: MutableList<Fragment> = list ?: ArrayList()
        internal set

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return data.get(position)
    }

    fun setList(list: Collection<Fragment>?) {
        // When the argument is data itself, it is copied first, because clear would otherwise
        // empty the source before addAll reads it.
        if (list === data) {
            if (list != null && !list.isEmpty()) {
                val temp: List<Fragment> = ArrayList(list)
                data.clear()
                data.addAll(temp)
            } else {
                data.clear()
            }
        } else {
            data.clear()
            if (list != null && !list.isEmpty()) {
                data.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    private fun getString(position: Int): String? {
        return null
    }
}
