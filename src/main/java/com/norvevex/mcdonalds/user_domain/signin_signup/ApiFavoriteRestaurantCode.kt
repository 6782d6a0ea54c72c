/*
 * Wraps one favourite restaurant code, which may be null.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class ApiFavoriteRestaurantCode(
    val code: String?
)
