package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * A profile update: the metadata entries to write, and whether the server checks the CPF.
 */
data class ApiUserUpdate(
    @SerializedName("checkCpf") val checkCpf: Boolean,
    @SerializedName("metadata") val metadata: Map<String, Any>
)
