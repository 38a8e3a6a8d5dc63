package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by BindGoogleCountCallback and GameDataReportingCallback on failure.
 */
class BindFail
