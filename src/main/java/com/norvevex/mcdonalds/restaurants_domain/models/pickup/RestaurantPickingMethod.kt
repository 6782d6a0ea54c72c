/*
 * Picking methods that can be passed wherever the shared PickingMethod type is expected.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

enum class RestaurantPickingMethod: PickingMethod {
    Parking,
    Table,
    Restaurant,
    McAuto,
}
