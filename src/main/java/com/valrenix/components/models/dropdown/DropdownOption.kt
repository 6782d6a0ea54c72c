/*
 * Holds one dropdown option that can be flattened into a map.
 */
package com.valrenix.components.models.dropdown

data class DropdownOption(
    val key: String?,
    val description: String,
    val metadata: Map<String, Any?>?
) {
    /**
     * The keys are fixed strings, and a null key or null metadata stays as a null value.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "key" to key,
        "description" to description,
        "metadata" to metadata
    )
}
