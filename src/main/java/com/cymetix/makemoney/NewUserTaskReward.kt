package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by NewUserTaskRewardClick; HomeFragment may hide its new-user panels.
 * Not the api.api bean of the same name.
 */
class NewUserTaskReward
