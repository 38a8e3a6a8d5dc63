/*
 * Wraps a single read-only Boolean isNotific, set at construction.
 */
package com.cymetix.makemoney

class YesNotification(val isNotific: Boolean)
