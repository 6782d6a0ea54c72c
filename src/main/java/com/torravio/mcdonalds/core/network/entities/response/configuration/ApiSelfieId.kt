/*
 * Wraps one nullable apiKey string, which stays null when the field is absent.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

data class ApiSelfieId(
        val apiKey: String? = null
)
