/*
 * Immutable data holder for one country, including its phone prefix model.
 */
package com.valrenix.payments.core.repositories.models

internal data class CountryModel(
    val name: String,
    val code: String,
    val icon: String,
    val prefixPhone: PrefixPhoneModel
)
