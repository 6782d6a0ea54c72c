/*
 * Copies a deep-link action's custom value and enabled flag unchanged into ActionDeeplink, so
 * custom stays nullable.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDeeplink

class ApiActionDeeplink (
        var custom: String? = null,
        var enabled: Boolean = false
) {
    fun map(): ActionDeeplink {
        return ActionDeeplink(
                custom = custom,
                enabled = enabled
        )
    }
}
