/*
 * Parcelable Gson model that maps the JSON key MASTERCARD to a list of per-country Mastercard
 * integration settings.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntegrationItemDTO(
    @SerializedName("MASTERCARD") val mastercard: List<MastercardIntegrationDTO>
) : Parcelable
