/*
 * Bundles integers status and id with a clickId string into one immutable value.
 */
package com.cymetix.makemoney

class ShowMainAds(val status: Int, val id: Int, val clickId: String)
