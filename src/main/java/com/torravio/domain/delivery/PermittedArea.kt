/*
 * Describes one order picking method and whether it is disabled; either may be null.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod

data class PermittedArea(val name: OrderPickingMethod?, val disabled: Boolean?)
