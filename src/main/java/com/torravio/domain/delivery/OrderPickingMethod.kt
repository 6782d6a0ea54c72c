/*
 * Lists the ways an order can be collected, as PickingMethod values.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

enum class OrderPickingMethod : PickingMethod {
    Parking,
    Table,
    Restaurant,
    McAuto
}
