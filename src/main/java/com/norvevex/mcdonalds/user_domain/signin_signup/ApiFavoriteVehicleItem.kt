/*
 * Wraps one favourite vehicle item as a nullable string.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class ApiFavoriteVehicleItem(
    val item: String?
)
