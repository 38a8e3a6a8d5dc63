package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted when WebViewActivity closes; MeFragment reloads its data. The flag is never read.
 */
class H5NoticeEvent(val notice: Boolean)
