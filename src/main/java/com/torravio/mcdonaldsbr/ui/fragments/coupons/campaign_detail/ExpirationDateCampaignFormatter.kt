/*
 * Formats the end date of the first campaign interval as text that depends on the language.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.convertDateFromLongToStringByLanguage
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import com.norvevex.mcdonalds.promotions_domain.campaign.IntervalText

object ExpirationDateCampaignFormatter : (List<IntervalText>) -> String {
    override fun invoke(it: List<IntervalText>): String {
        // first() throws on an empty list, and later intervals are ignored; endDate is read with
        // the dd/MM/yyyy pattern and reduced to milliseconds.
        val expirationDateCampaignToZero = it.first().endDate.toDate("dd/MM/yyyy").time
        return expirationDateCampaignToZero.convertDateFromLongToStringByLanguage()
    }
}
