/*
 * Pairs fiscal document text with a show flag, hidden by default.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class FiscalDocumentData(
    val showFiscalDocument: Boolean = false,
    val fiscalDocument: String = emptyString()
)
