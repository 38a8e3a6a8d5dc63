package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * FragmentTask opens its first loaded task.
 */
class SelectTask
