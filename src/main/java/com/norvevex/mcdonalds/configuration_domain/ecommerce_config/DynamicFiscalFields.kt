/*
 * Describes one fiscal field: its code, an optional referenceCode pointing at another field's
 * code, its options, mask and regex, and whether it is required.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Only regex and error have defaults, so callers must pass every other field, even when it is
 * null.
 */
data class DynamicFiscalFields(
    val name: String?,
    val code: DynamicFiscalFieldCode,
    val referenceCode: DynamicFiscalFieldCode?,
    val isCombo: Boolean,
    val options: List<DynamicFiscalFieldOptions>,
    val mask: String?,
    val regex: String? = emptyString(),
    val required: Boolean,
    val error: String? = null
)
