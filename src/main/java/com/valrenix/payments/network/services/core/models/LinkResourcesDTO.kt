/*
 * Parcelable Gson model with two strings, read from the JSON keys for payment terms and conditions
 * and for payment privacy.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkResourcesDTO(
    @SerializedName("payment_terms_and_conditions") val paymentTermsAndConditions: String,
    @SerializedName("payment_privacy") val paymentPrivacy: String,
) : Parcelable
