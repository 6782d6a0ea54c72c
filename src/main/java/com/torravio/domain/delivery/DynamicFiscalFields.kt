/*
 * Describes one configurable fiscal data field: its code, an optional reference to another field's
 * code, any combo options, a mask and validation regex, whether it is required, and an error text.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString

data class DynamicFiscalFields(
    val name: String?,
    val code: DynamicFiscalFieldCode,
    val referenceCode : DynamicFiscalFieldCode?,
    val isCombo: Boolean,
    val options: List<DynamicFiscalFieldOptions>,
    val mask: String?,
    val regex: String? = emptyString(),
    val required: Boolean,
    val error: String? = null
)
