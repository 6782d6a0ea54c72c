/*
 * Adds a code to the prefix and suffix phone fields, all required.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the annotated names, so renaming a property leaves the JSON keys unchanged.
 */
class ApiPhoneInfoConfirm(
        @SerializedName("phoneNumberPrefix") val phoneNumberPrefix: String,
        @SerializedName("phoneNumberSufix") val phoneNumberSuffix: String,
        @SerializedName("code") val code: String
)
