package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

/** A button an order row of the order list offers; a row lists the ones that apply to its order. */
sealed class MyOrderItemAction {
    data object CancelOrder : MyOrderItemAction()
    data object PayOrder : MyOrderItemAction()
    data object TrackingUrl : MyOrderItemAction()
    data object HereInRestaurant : MyOrderItemAction()
    data object RatingOrder : MyOrderItemAction()
    data object RepeatOrder : MyOrderItemAction()
    data object ValidateOrder : MyOrderItemAction()
    data object ReceiveOrder : MyOrderItemAction()
}
