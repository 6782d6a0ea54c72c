package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * @param key clave identificador para saber que información contiene el campo
 * @param value identificador para saber la descripción de la clave
 */
data class ApiRatingDetail(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
