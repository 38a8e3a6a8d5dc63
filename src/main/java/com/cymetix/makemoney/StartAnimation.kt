/*
 * Carries a single read-only integer id, set by the constructor.
 */
package com.cymetix.makemoney

class StartAnimation(val id: Int)
