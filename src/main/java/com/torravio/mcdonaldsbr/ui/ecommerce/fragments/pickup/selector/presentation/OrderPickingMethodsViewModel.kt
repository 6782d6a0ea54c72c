package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsOrderPickingMethods
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod

/**
 * The names differ between the two enums: Restaurant is reported as Counter and McAuto as
 * DriveThrough. The exhaustive when forces a mapping for any new picking method.
 */
internal fun RestaurantPickingMethod.toAnalyticsPickingMethods(): AnalyticsOrderPickingMethods =
    when (this) {
        RestaurantPickingMethod.Parking -> AnalyticsOrderPickingMethods.Parking
        RestaurantPickingMethod.Table -> AnalyticsOrderPickingMethods.Table
        RestaurantPickingMethod.Restaurant -> AnalyticsOrderPickingMethods.Counter
        RestaurantPickingMethod.McAuto -> AnalyticsOrderPickingMethods.DriveThrough
    }
