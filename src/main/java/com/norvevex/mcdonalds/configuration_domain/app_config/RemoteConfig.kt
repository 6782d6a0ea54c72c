/*
 * Carries remote feature flags in an immutable data class, with a default for each field that is
 * used when it is not supplied.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class RemoteConfig(
    val customizeSecondLevelInDetail: Boolean = true,
    val styleFarRestaurantAlert: StyleFarRestaurantAlert = StyleFarRestaurantAlert.DEFAULT,
    val loyaltyOnBoardingTexts: Long = 0L,
    val isNewCheckoutEnabled: Boolean = false,
    val isFreeShippingEnabled: Boolean = true,
)
