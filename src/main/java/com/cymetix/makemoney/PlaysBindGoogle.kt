package com.cymetix.makemoney

import android.content.Intent

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * The onActivityResult data of request code 3, passed on to PlaysFragment.
 */
data class PlaysBindGoogle(val data: Intent?)
