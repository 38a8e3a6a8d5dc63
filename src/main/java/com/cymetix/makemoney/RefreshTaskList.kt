package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * FragmentTask reloads its task list from page 1.
 */
class RefreshTaskList
