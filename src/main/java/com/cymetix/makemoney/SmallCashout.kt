/*
 * Holds one read-only hint string supplied when the object is created.
 */
package com.cymetix.makemoney

class SmallCashout(val hint: String)
