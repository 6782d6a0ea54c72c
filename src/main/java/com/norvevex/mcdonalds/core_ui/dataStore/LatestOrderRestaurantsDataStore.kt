/*
 * Public wrapper whose DynamicDataStoreDataSource calls are all forwarded, by Kotlin delegation,
 * to an internal LatestOrderRestaurantsDataSource.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

class LatestOrderRestaurantsDataStore(context: Context) :
    DynamicDataStoreDataSource<LatestRestaurantOrderListDs, LatestOrderRestaurantDsKey> by LatestOrderRestaurantsDataSource(
        context
    )
