/*
 * An immutable holder for a single img string.
 */
package com.cymetix.makemoney.api.api

data class ImgExample(val img:String)
