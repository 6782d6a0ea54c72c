/*
 * Turns domain orders into list rows for the my-orders screen, one row per order in the same order
 * as the input.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import com.torravio.domain.delivery.Order
import com.torravio.mcdonalds.core.utils.toPattern
import com.torravio.usecases.usecase_utils.mappers.toDeliveryType

fun List<Order>.toPresentation() = map {
    MyOrdersItem(
        it.id,
        it.status,
        it.type.toDeliveryType(),
        it.total?.formatted ?: "",
        it.date.toPattern("dd/MM/yyyy HH:mm")
    )
}
