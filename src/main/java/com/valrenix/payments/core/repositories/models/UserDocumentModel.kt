/*
 * Public data class for a user document type: country, code, description and a regex string.
 */
package com.valrenix.payments.core.repositories.models

data class UserDocumentModel(
    val country: String,
    val code: String,
    val description: String,
    val regex: String
)
