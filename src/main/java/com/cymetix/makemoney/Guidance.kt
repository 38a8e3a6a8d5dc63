package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Handled by HomeFragment, which shows its guide.
 */
class Guidance
