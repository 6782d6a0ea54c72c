/*
 * Supplies emptyString() as a singleton function wherever a String producer is needed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

object EmptyStringProvider : () -> String {
    override fun invoke(): String {
        return emptyString()
    }
}
