/*
 * Same fields as TxAdsCompleted, type and clickId, yet a distinct, unrelated class.
 */
package com.cymetix.makemoney

class XETxAdsCompleted(val type: Int, val clickId: String)
