/*
 * Switches each custom tab view built by HomeFragment between its bold and normal name: a selected
 * tab shows the bold text, an unselected tab the normal text, and reselecting changes nothing.
 */
package com.cymetix.makemoney.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.cymetix.makemoney.R

class HomeTabListener: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // INVISIBLE rather than GONE keeps the hidden text's space, so the tab's size does not
        // change when it is selected.
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_bold)?.visibility = View.VISIBLE
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_normal)?.visibility = View.INVISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_bold)?.visibility = View.INVISIBLE
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_normal)?.visibility = View.VISIBLE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
