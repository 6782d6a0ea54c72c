/*
 * Converts a domain Campaign into a CouponHomeItem for display.
 */
@file:JvmName("CouponHomeItemKt")

package com.torravio.mcdonalds.presentation.entities.coupons

import com.torravio.domain.campaign.Campaign

fun Campaign.toHomeItem(): CouponHomeItem {
    // Arguments are positional, so they must follow the constructor order; the deeplink is kept
    // only when enabled, and isForRestaurant is true exactly when restaurants is non-empty.
    return CouponHomeItem(
        if (actions.deeplink.enabled) actions.deeplink.custom else null,
        image,
        title,
        description,
        restaurants.isNotEmpty(),
        restaurants,
        largeImage
    )
}
