/*
 * Holds rating settings that Gson reads from JSON, with each JSON key matching its property name.
 * Most settings come in pairs, one with the suffix Mop and one with Dlv, and the two
 * ApiRatingDetail lists are split the same way into detailsMop and detailsDelivery.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must handle it.
 */
data class ApiRatingOrdersV2(
    @SerializedName("isNumberOfLikesOrButtonMop")
    val isNumberOfLikesOrButtonMop: Boolean?,

    @SerializedName("isNumberOfLikesOrButtonDlv")
    val isNumberOfLikesOrButtonDlv: Boolean?,

    @SerializedName("numberOfLikesMop")
    val numberOfLikesMop: Int?,

    @SerializedName("numberOfLikesDlv")
    val numberOfLikesDlv: Int?,

    @SerializedName("buttonTextOkMop")
    val buttonTextOkMop: String?,

    @SerializedName("buttonTextOkDlv")
    val buttonTextOkDlv: String?,

    @SerializedName("buttonTextKoMop")
    val buttonTextKoMop: String?,

    @SerializedName("buttonTextKoDlv")
    val buttonTextKoDlv: String?,

    @SerializedName("msgOkMop")
    val msgOkMop: String?,

    @SerializedName("msgKoMop")
    val msgKoMop: String?,

    @SerializedName("msgOkDlv")
    val msgOkDlv: String?,

    @SerializedName("msgKoDlv")
    val msgKoDlv: String?,

    @SerializedName("detailsDelivery")
    val detailsDelivery: List<ApiRatingDetail>?,

    @SerializedName("detailsMop")
    val detailsMop: List<ApiRatingDetail>?
)
