/*
 * Holds a country's flag and name for a coupon, both defaulting to emptyString().
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class CountryCoupon(
    val countryFlag: String = emptyString(),
    val countryName: String = emptyString()
)
