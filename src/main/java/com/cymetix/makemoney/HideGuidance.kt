package com.cymetix.makemoney

/**
 * EventBus event.
 * Hides the guide views.
 */
class HideGuidance
