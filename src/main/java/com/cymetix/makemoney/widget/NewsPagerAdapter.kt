/*
 * Pages news fragments, with one page and one title for each string in taskTypeNames; getItem
 * ignores position, so every page is built by the same NewsFragment.newInstance() call.
 */
package com.cymetix.makemoney.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cymetix.makemoney.ui.NewsFragment

class NewsPagerAdapter(
    fm: FragmentManager,
    private val taskTypeNames: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return NewsFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return taskTypeNames[position]
    }

    override fun getCount(): Int {
        return taskTypeNames.size
    }
}
