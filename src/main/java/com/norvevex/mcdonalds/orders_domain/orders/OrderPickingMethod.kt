/*
 * Lists the ways a customer can collect an order.
 */
package com.norvevex.mcdonalds.orders_domain.orders

import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

enum class OrderPickingMethod : PickingMethod {
    Parking,
    Table,
    Restaurant,
    McAuto
}
