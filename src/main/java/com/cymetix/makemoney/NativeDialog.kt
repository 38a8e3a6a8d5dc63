package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * PlaysFragment shows DialogNewsNative with these values.
 */
data class NativeDialog(val type: Int, val icon: String)
