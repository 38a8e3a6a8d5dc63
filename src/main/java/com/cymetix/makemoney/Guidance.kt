package com.cymetix.makemoney

/**
 * EventBus event.
 * Handled by HomeFragment, which shows its guide.
 */
class Guidance
