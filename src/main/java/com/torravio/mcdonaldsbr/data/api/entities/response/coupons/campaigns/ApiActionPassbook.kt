/*
 * Copies a passbook action's enabled flag onto a default-constructed ActionPassbook after
 * construction, through apply.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionPassbook

class ApiActionPassbook {

    var enabled: Boolean = false
            private set

    fun map(): ActionPassbook {
        return ActionPassbook().apply {
            enabled = this@ApiActionPassbook.enabled
        }
    }
}
