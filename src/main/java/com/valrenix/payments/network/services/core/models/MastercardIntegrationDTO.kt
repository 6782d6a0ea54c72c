/*
 * Parcelable Gson model that pairs a country with the names of the card brands allowed for it.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MastercardIntegrationDTO(
    @SerializedName("country") val country: String,
    @SerializedName("allowed_card_brands") val allowedCardBrands: List<String>,
) : Parcelable
