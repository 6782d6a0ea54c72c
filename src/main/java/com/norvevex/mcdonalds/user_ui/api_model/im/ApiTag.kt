package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * A tag of the account.
 */
data class ApiTag(
    @SerializedName("tag") val tag: String? = null
)
