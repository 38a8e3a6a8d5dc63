package com.cymetix.makemoney

/**
 * EventBus event.
 * FragmentTask reloads its task list from page 1.
 */
class RefreshTaskList
