/*
 * Carries one setting, the far-restaurant alert style, which defaults to DEFAULT.
 */
package com.torravio.domain.middleware.configuration

data class RemoteConfig(
    val styleFarRestaurantAlert: StyleFarRestaurantAlert = StyleFarRestaurantAlert.DEFAULT
)
