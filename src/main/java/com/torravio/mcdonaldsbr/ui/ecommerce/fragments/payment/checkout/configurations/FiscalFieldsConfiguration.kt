/*
 * Checkout settings: whether fiscal fields are active and mandatory, plus a formatted minimum
 * invoice amount.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * With no arguments, fiscal fields are inactive and not mandatory.
 */
data class FiscalFieldsConfiguration(
    val activeFiscalField: Boolean = false,
    val isMandatoryFiscalField: Boolean = false,
    val minInvoiceAmountFormatted: String = emptyString()
)
