package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Hides the guide views.
 */
class HideGuidance
