/*
 * Groups three payee document-id descriptors, two document-type descriptors and the integer
 * first_withdraw into one immutable record.
 */
package com.cymetix.makemoney.api.api

data class Backmoney(
    val payee_documentId: BackmoneyDocumentId,
    val payee_documentId2: BackmoneyDocumentId,
    val payee_documentId3: BackmoneyDocumentId,
    val payee_documentType: BackmoneyDocumentType,
    val payee_documentType2: BackmoneyDocumentType,
    val first_withdraw: Int,
)
