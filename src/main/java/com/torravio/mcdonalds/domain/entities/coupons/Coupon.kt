/*
 * Pairs a country with its campaigns, both defaulting to empty values.
 */
package com.torravio.mcdonalds.domain.entities.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign

data class Coupon(
        val country: String = "",
        val campaignList: List<Campaign> = listOf()
)
