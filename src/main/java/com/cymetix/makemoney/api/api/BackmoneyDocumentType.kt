/*
 * Describes one document-type entry: its file and alias_name strings plus a list of option
 * strings.
 */
package com.cymetix.makemoney.api.api

data class BackmoneyDocumentType(
    val file: String,
    val alias_name: String,
    val option: List<String>
)
