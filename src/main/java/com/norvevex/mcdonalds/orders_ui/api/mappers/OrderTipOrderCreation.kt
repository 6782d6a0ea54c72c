/*
 * Converts a tip choice into the API tip price, keeping the amount unchanged and mapping Amount or
 * Percent to the matching API type.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderTipType
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiTipOrderCreationPrice

fun TipOrderCreation.toApiTipOrderCreationPrice(): ApiTipOrderCreationPrice = ApiTipOrderCreationPrice(
    amount = amount,
    type = when (type) {
        OrderTipType.Amount -> ApiOrderTipType.Amount
        OrderTipType.Percent -> ApiOrderTipType.Percent
    },
)
