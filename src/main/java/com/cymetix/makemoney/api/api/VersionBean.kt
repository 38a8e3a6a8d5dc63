/*
 * Version-check fields, all nullable strings; Serializable, so an instance can be put into an
 * Intent.
 */
package com.cymetix.makemoney.api.api

import java.io.Serializable

data class VersionBean(
  val url: String? = null,
  val content: String? = null,
  val is_update: String? = null,
  val enforce: String? = null,
  val version: String? = null
) : Serializable
