/*
 * Carries one read-only integer flag, given to the constructor.
 */
package com.cymetix.makemoney

class VideoComplete(val flag : Int)
