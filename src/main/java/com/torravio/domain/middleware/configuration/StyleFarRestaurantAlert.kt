/*
 * Lists the three styles that a far-restaurant alert can take.
 */
package com.torravio.domain.middleware.configuration

enum class StyleFarRestaurantAlert {
    DEFAULT, YELLOW_ICON, CLOSE_ICON;
}
