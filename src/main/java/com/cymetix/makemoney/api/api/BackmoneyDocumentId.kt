/*
 * Describes one document-id entry through its file, alias_name, hint, placeholder and icon
 * strings.
 */
package com.cymetix.makemoney.api.api

data class BackmoneyDocumentId(
    val file: String,
    val alias_name: String,
    val hint: String,
    val placeholder: String,
    val icon: String
)
