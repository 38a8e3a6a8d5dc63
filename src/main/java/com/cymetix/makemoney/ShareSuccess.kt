/*
 * Wraps one integer isSuccess, fixed at construction and read-only afterward.
 */
package com.cymetix.makemoney

class ShareSuccess(val isSuccess :Int)
