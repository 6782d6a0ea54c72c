/*
 * Immutable pair of a show flag and the fiscal document text.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

/**
 * Defaults allow a no-argument instance with the flag off.
 */
data class FiscalDocumentData(
    val showFiscalDocument: Boolean = false,
    val fiscalDocument: String = ""
)
