/*
 * Whether a plain fiscal document is shown, its text, and a fill check for fiscal fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

data class FiscalDocumentData(
    val showFiscalDocument: Boolean = false,
    val fiscalDocument: String = ""
)

/**
 * True when at least one field has a non-empty value; null counts as empty.
 */
fun List<FiscalField>.anyFilled(): Boolean {
    return any { it.value.orEmpty().isNotEmpty() }
}
