/*
 * Pairs an integer type with a clickId string, both immutable after construction.
 */
package com.cymetix.makemoney

class TxAdsCompleted(val type: Int, val clickId: String)
