/*
 * Stores the fetched ecommerce configuration, taken through getOrNull, in model.config.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal suspend fun loadEcommerceConfig(model: SearchRestaurantViewModel) {
    model.config = model.getEcommerceConfiguration().getOrNull()
}
