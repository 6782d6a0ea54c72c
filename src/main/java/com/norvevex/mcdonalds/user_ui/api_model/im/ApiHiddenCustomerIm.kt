package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * The part of a sign-up or social login the user doesn't see: the apps with their client tokens,
 * the social network's token and id, and the login type.
 */
data class ApiHiddenCustomerIm(
    @SerializedName("apps") val apps: List<ApiAppCustomerData>,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("socialId") val socialId: String?,
    @SerializedName("type") val type: String?
)
