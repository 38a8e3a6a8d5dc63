/*
 * Holds process-wide values that any screen may read or overwrite at any time; simulator_task is
 * fetched again from WebUrl on every read instead of being stored.
 */
package com.cymetix.makemoney

import com.cymetix.makemoney.constans.WebUrl

/**
 * Process-wide values.
 */
object Constants {
    // The advertising ID; IdUtils and MainActivity fill it once it is known.
    var gaid = ""

    // The game whose reward countdown play_time (seconds) belongs to, see WebViewActivity.
    var game_id = ""
    var play_time = 0

    // WebViewActivity compares page URLs with it; it is the simulator task page.
    val simulator_task: String
        get() = WebUrl.simulator_task

    // Set by the cash-out page through JsBridge.isFirstInCashout; nothing reads it back.
    private var first = 0

    /**
     * Overwrites the previous flag with any Int, with no check.
     */
    fun setFirst(flag: Int) {
        first = flag
    }
}
