/*
 * Bundles the user data and an optional delivery text for building pages.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model

data class ViewPagerConfiguration(
    val userDataParams: UserDataParams,
    val deliveryText: String?
)
