/*
 * Ties a masked field name to its allowed field types and a combo flag.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class MaskConfig(
    val fieldName: MaskConfigName,
    val isCombo: Boolean,
    val types: List<FieldType>
)
