/*
 * Keeps a list of live activities in a process-wide object and can finish all of them except the
 * login screen.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import com.cymetix.makemoney.ui.LoginAct

/**
 * The activities alive now; BaseAct adds each in onCreate and removes it in onDestroy.
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * On logout: closes every open activity except the login screen.
     */
    fun finishAllWithoutLogin() {
        // Looping over a copy keeps the loop valid even if the list changes while it runs.
        // Activities already finishing are skipped.
        for (activity in ArrayList(activities)) {
            if (activity !is LoginAct && !activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
