/*
 * Settings response with one optional flag string, null when not given.
 */
package com.cymetix.makemoney.api.api

data class SettingBean(
    val game4_ad_flag: String? = null
)
