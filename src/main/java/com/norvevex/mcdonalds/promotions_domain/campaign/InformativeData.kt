/*
 * Groups partner link and button fields with the restaurant QR button text; every field has a
 * default, so any subset can be built.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class InformativeData(
    val partnerLink: String = emptyString(),
    val partnerButtonText: String = emptyString(),
    val partnerButtonImage: String = emptyString(),
    val externalBrowser: Boolean = false,
    val restaurantQRButtonText: String = emptyString()
)
