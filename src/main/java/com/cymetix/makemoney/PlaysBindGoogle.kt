package com.cymetix.makemoney

import android.content.Intent

/**
 * EventBus event.
 * The onActivityResult data of request code 3, passed on to PlaysFragment.
 */
data class PlaysBindGoogle(val data: Intent?)
