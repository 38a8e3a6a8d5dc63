package com.cymetix.makemoney

/**
 * EventBus event.
 * PlaysFragment shows DialogNewsNative with these values.
 */
data class NativeDialog(val type: Int, val icon: String)
