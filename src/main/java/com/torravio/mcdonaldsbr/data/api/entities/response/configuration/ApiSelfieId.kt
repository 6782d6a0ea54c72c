/*
 * Wraps one optional apiKey string, which is null unless supplied.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

data class ApiSelfieId(
        val apiKey: String? = null
)
