/*
 * Holds one featured coupon category: its id, title, campaigns, a list of strings and a country,
 * typed as a MainCategoryCouponList.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto

import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class FeaturedCategoryCouponList(
    val id: String,
    val title: String,
    val campaignList: List<Campaign>,
    val adManagerList: List<String>,
    val country: String
) : MainCategoryCouponList
