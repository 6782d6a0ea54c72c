/*
 * Holds one dynamic request's decoded response map with optional keys.
 */
package com.valrenix.payments.base.viewModels

data class DynamicRequestResponse(
    val keys: List<String>? = null,
    val response: Map<String, *>
)
