package com.cymetix.makemoney.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cymetix.makemoney.ui.CashFragment
import com.cymetix.makemoney.ui.CashNewFragment
import com.cymetix.makemoney.ui.HomeFragment
import com.cymetix.makemoney.ui.MeFragment
import com.cymetix.makemoney.ui.PlaysFragment

/**
 * MainActivity's five pages; tab i is page i-1. The one-argument constructor keeps the
 * setUserVisibleHint behaviour the pages react to.
 */
class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> CashFragment()
            2 -> PlaysFragment()
            3 -> MeFragment()
            else -> CashNewFragment()
        }
    }

    override fun getCount(): Int {
        return 5
    }
}
