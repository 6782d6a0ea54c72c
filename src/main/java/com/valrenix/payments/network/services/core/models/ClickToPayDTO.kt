/*
 * Parcelable Gson model whose integrations list holds the click-to-pay entries, so Android
 * components can pass it along.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickToPayDTO(
    @SerializedName("integrations") val integrations: List<IntegrationItemDTO>
) : Parcelable
