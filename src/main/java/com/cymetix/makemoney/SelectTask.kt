package com.cymetix.makemoney

/**
 * EventBus event.
 * FragmentTask opens its first loaded task.
 */
class SelectTask
