/*
 * Holds an expiration time in milliseconds and formats it by language each time the function is
 * invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.convertDateFromLongToStringByLanguage

class ExpirationDateCampaignString(private val expirationDateCampaignToZero: Long) : () -> String {
    override fun invoke(): String {
        return expirationDateCampaignToZero.convertDateFromLongToStringByLanguage()
    }
}
