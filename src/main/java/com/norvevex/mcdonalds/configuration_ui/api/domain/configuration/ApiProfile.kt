/*
 * Gson model wrapping the account config, read from the JSON key account.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiProfile(
    @SerializedName("account")
    val accountConfig: ApiAccount? = null
)
