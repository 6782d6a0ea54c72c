/*
 * Holds one regular coupon category with the same fields as FeaturedCategoryCouponList, so only
 * the class type tells the two apart.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto

import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class RegularCategoryCouponList(
    val id: String,
    val title: String,
    val campaignList: List<Campaign>,
    val adManagerList: List<String>,
    val country: String
) : MainCategoryCouponList
