/*
 * Holds optional card details (IIN, type, brand, issuer code and issuer name), each defaulting to
 * null.
 */
package com.valrenix.components.models.cardNumberEditText

data class CardInformation(
        val iin: String? = null,
        val type: String? = null,
        val brand: String? = null,
        val issuerCode: String? = null,
        val issuerName: String? = null
)
