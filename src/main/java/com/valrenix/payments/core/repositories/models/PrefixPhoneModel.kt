package com.valrenix.payments.core.repositories.models

/**
 * A country's phone prefix (shown as "+name") and the regex a phone number with it is checked
 * against.
 */
internal data class PrefixPhoneModel(
    val name: String,
    val regexValidator: String
)
