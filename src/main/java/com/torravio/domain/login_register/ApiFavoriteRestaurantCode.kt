/*
 * Wraps a single restaurant code, which may be null, as a data class.
 */
package com.torravio.domain.login_register

data class ApiFavoriteRestaurantCode(
    val code: String?
)
