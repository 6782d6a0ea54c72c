package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

/**
 * By default no fiscal document is shown and its text is empty.
 */
data class FiscalDocumentData(
    val showFiscalDocument: Boolean = false,
    val fiscalDocument: String = ""
)
