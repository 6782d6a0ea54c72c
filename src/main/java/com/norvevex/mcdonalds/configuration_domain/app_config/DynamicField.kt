/*
 * Immutable description of one configurable form field: its code, validation mask and regex, min
 * and max limits, combo options and other flags; code may be null.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class DynamicField(
    val name: String,
    val code: DynamicFieldCode?,
    val referenceCode: String,
    val required: Boolean,
    val isCombo: Boolean,
    val options: List<DynamicFieldOptions>,
    val mask: String,
    val regex: String,
    val min: Int,
    val max: Int,
    val values: List<String>,
    val defaultValue: Boolean,
    val showAfter: Int?,
    val validatePhone: Boolean
)
