/*
 * Holds one country's identity document type, read from JSON by Gson and made Parcelable by the
 * parcelize plugin so it can travel in Bundles.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDocumentDTO(
    @SerializedName("country") val country: String,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String,
    @SerializedName("regex") val regex: String
) : Parcelable
