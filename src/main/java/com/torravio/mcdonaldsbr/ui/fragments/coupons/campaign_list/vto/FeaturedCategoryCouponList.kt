/*
 * Holds a featured coupon category's id, title, campaigns, ad manager strings and country as one
 * MainCategoryCouponList.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto

import com.torravio.domain.campaign.Campaign

class FeaturedCategoryCouponList(
    val id: String,
    val title: String,
    val campaignList: List<Campaign>,
    val adManagerList: List<String>,
    val country: String
) : MainCategoryCouponList
