package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by BindGoogleCountCallback and GameDataReportingCallback on failure.
 */
class BindFail
