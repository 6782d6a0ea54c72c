/*
 * Immutable holder for one regular category's id, title, campaigns, ad manager entries and
 * country.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.vto

import com.torravio.domain.campaign.Campaign

class RegularCategoryCouponList(val id: String, val title: String, val campaignList: List<Campaign>, val adManagerList: List<String>, val country: String) : MainCategoryCouponList
