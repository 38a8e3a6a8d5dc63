package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * A behaviour code from JsBridge that MainActivity passes to Net.behaviorOnlySDK.
 * Not the api.api request class of the same name.
 */
data class Behavior(val type: Int)
