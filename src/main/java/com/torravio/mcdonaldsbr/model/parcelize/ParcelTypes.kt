package com.torravio.mcdonaldsbr.model.parcelize

/**
 * The parcels of this package that stand in the catalog, restaurants and core modules: one type
 * each, under the names the app's screens import from here.
 */
typealias ParcelPrice = com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice

typealias ParcelOptionType = com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionType

typealias ParcelOptionGroupType = com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroupType

typealias ParcelizeRestaurant = com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant

typealias ParcelizeRestaurantHourDays = com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantHourDays

typealias ParcelizeRestaurantServiceHours = com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantServiceHours

typealias ParcelizeRestaurantServiceArea = com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantServiceArea

typealias ParcelDirectionPredicted = com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
