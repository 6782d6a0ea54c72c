/*
 * Holds one selectable option of a dynamic fiscal field, with two integration ids, a name, a
 * validation regex and a mask.
 */
package com.torravio.domain.delivery

data class DynamicFiscalFieldOptions(
    val integrationFlexId: String,
    val integrationImId: String,
    val name: String,
    val regex: String,
    val mask: String
)
