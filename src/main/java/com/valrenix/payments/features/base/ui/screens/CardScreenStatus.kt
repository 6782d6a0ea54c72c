/*
 * Holds the card screen's state: an optional error, the matched brand and validation flag,
 * optional issuer and country details, and a fetching flag.
 */
package com.valrenix.payments.features.base.ui.screens

import com.valrenix.payments.base.viewModels.ErrorModelView

data class CardScreenStatus(
    val errorModelView: ErrorModelView? = null,
    val cardBrandInfo: CardBrandInfo? = null,
    val cardValidated: Boolean = false,
    val cardType: String? = null,
    val cardBrand: String? = null,
    val issuerName: String? = null,
    val issuerCode: String? = null,
    val countryCode: String? = null,
    val iin: String? = null,
    val isFetchCardInfo: Boolean = false
)
