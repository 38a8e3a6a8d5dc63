package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted when WebViewActivity closes; MeFragment reloads its data. The flag is never read.
 */
class H5NoticeEvent(val notice: Boolean)
