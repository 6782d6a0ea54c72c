/*
 * Binds the keyed data store base to order-restaurant lists, supplying Class tokens for both the
 * stored value and its mcid-plus-country key.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

internal class LatestOrderRestaurantsDataSource(context: Context) :
    AbstractDynamicDataStoreDataSource<LatestRestaurantOrderListDs, LatestOrderRestaurantDsKey>(
        context
    ) {

    override val typeClass: Class<LatestRestaurantOrderListDs> = LatestRestaurantOrderListDs::class.java
    override val keyClass: Class<LatestOrderRestaurantDsKey> = LatestOrderRestaurantDsKey::class.java
}
