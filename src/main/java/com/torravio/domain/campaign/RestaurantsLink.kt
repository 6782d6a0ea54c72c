/*
 * Description text with a mutable isEnabled flag, false by default.
 */
package com.torravio.domain.campaign

class RestaurantsLink(
    val description: String = "",
    var isEnabled: Boolean = false
)
