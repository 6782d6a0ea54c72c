/*
 * Groups rating-prompt settings in pairs, one field with the Mop suffix and one with Dlv, for two
 * order kinds; either details list may be null.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class RatingOrdersV2(
    val isNumberOfLikesOrButtonMop: Boolean,
    val isNumberOfLikesOrButtonDlv: Boolean,
    val numberOfLikesMop: Int,
    val numberOfLikesDlv: Int,
    val buttonTextOkMop: String,
    val buttonTextOkDlv: String,
    val buttonTextKoMop: String,
    val buttonTextKoDlv: String,
    val msgOkMop: String,
    val msgKoMop: String,
    val msgOkDlv: String,
    val msgKoDlv: String,
    val detailsDelivery: List<RatingOrderDetail>?,
    val detailsMop: List<RatingOrderDetail>?,
)
