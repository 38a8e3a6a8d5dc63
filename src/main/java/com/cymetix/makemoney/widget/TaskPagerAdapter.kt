/*
 * Builds a FragmentTask page for each TaskTypeName, creating it from that entry's taskType and id
 * and titling the tab with its typeName.
 */
package com.cymetix.makemoney.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cymetix.makemoney.api.api.TaskTypeName
import com.cymetix.makemoney.ui.FragmentTask

class TaskPagerAdapter(
    fm: FragmentManager,
    private val taskTypeNames: List<TaskTypeName>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment = FragmentTask.newInstance(taskTypeNames[position].taskType,taskTypeNames[position].id)
        // currentPosition is set after newInstance and before the fragment is returned;
        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
        // page, so this runs once for each fragment created.
        fragment.currentPosition=position
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return taskTypeNames[position].typeName
    }

    override fun getCount(): Int {
        return taskTypeNames.size
    }
}
