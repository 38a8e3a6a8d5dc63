package com.cymetix.makemoney

/**
 * EventBus event.
 * A behaviour code from JsBridge that MainActivity passes to Net.behaviorOnlySDK.
 * Not the api.api request class of the same name.
 */
data class Behavior(val type: Int)
