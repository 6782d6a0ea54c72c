/*
 * Turns a clicked RepeatOrderHomeDeliveryItem into a call carrying only its orderId, packaged as a
 * one-argument function object.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem

/** Forwards the clicked order's id to [CategoriesHomeActions.onClickRepeatOrder]. */
private class RepeatOrderClickCallback(private val actions: CategoriesHomeActions) :
    (RepeatOrderHomeDeliveryItem) -> Unit {
    /**
     * Only orderId is forwarded, so the receiver gets nothing else from the item.
     */
    override fun invoke(repeatableItem: RepeatOrderHomeDeliveryItem) =
        actions.onClickRepeatOrder(repeatableItem.orderId)
}
