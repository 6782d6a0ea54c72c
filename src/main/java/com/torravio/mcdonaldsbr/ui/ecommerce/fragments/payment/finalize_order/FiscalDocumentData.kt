/*
 * Whether a fiscal document is shown, plus its text; hidden by default.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

data class FiscalDocumentData(
    val showFiscalDocument: Boolean = false,
    val fiscalDocument: String = ""
)
