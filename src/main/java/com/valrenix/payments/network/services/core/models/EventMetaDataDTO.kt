package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** Where an event happened: the country of the checkout or customer session. */
data class EventMetaDataDTO(
    @SerializedName("country_code") val countryCode: String? = null
)
