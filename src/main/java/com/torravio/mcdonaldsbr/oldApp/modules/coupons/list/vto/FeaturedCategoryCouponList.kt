/*
 * Holds one featured coupon category: its id, title, campaigns, ad manager entries and country.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.vto

import com.torravio.domain.campaign.Campaign

class FeaturedCategoryCouponList(
    val id: String,
    val title: String,
    val campaignList: List<Campaign>,
    val adManagerList: List<String>,
    val country: String
) : MainCategoryCouponList
