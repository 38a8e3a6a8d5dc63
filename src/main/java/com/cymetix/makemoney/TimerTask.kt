/*
 * Empty class whose simple name matches java.util.TimerTask, so imports decide which resolves.
 */
package com.cymetix.makemoney

class TimerTask
