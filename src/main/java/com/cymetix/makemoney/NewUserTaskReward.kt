package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by NewUserTaskRewardClick; HomeFragment may hide its new-user panels.
 * Not the api.api bean of the same name.
 */
class NewUserTaskReward
