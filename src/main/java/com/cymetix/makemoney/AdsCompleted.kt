package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by MaxRewardedAdUtil when a video is hidden; the game pages count one more ad.
 */
class AdsCompleted
