/*
 * Lists the far-restaurant alert styles. RemoteConfig falls back to DEFAULT when no style is
 * given.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

enum class StyleFarRestaurantAlert {
    DEFAULT,
    LOYALTY_ICON,
    TERMS_AND_CONDITIONS,
    NO_RIDERS
}
