/*
 * Models the stored tokens and cookie headers as five nullable strings with fixed JSON names.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

@DataStoreEntity("tokens")
data class TokensDS(
    @SerializedName("customerToken")
    val customerToken: String?,
    @SerializedName("customerEcommerceToken")
    val customerEcommerceToken: String?,
    @SerializedName("clientToken")
    val clientToken: String?,
    @SerializedName("clientEcommerceToken")
    val clientEcommerceToken: String?,
    @SerializedName("cookieHeaders")
    val cookieHeaders: String?
) {
    /**
     * Empty has all five fields null and, by data class equality, equals any all-null instance.
     */
    companion object { val Empty = TokensDS(null, null, null, null, null) }
}
