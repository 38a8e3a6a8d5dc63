package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by MaxRewardedAdUtil when a video is hidden; the game pages count one more ad.
 */
class AdsCompleted
