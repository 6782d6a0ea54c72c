/*
 * Builds and updates the cart's list of UI rows from the delivery state and the order items, and
 * toggles whether a product row is expanded. The list is a restaurant header followed by either
 * product rows or a single empty-cart row. The header mapper keeps the body rows and the product
 * mapper keeps the header rows, so either can be called first without losing the other part. A
 * product's expanded state survives a product update because rows are matched by id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.delivery.commons.addressHeaderDisplay

fun List<CartUiItem>.updateHeaderCartUiItem(deliveryState: DeliveryState, stringsProvider: StringsProvider) = run {
    // Any type other than PickUp or Delivery gets 0, which is not a valid drawable resource id,
    // and a null type name.
    val image = when (deliveryState.type) {
        DeliveryType.PickUp -> R.drawable.ic_logo_mcdelivery
        DeliveryType.Delivery -> R.drawable.ic_logo_moto_delivery
        else -> 0
    }
    val typeName = when (deliveryState.type) {
        DeliveryType.PickUp -> stringsProvider(R.string.pickup_toggle_button)
        DeliveryType.Delivery -> stringsProvider(R.string.delivery_toggle_button)
        else -> null
    }
    val (name, address) = deliveryState.addressHeaderDisplay
    val header = listOf(RestaurantHeaderCartUiItem(IdRestaurantHeaderCartUiItem, image, typeName, name, address))
    // Old header rows are dropped so the new header replaces them, and any row that is not an
    // empty or product row is dropped too.
    val body = filter { it is EmptyCartUiItem || it is ProductCartUiItem}
    header + body
}

fun List<CartUiItem>.updateProductCartUiItem(productItems: List<OrderProductItem>, stringsProvider: StringsProvider): List<CartUiItem> {
    val results = productItems.map { item ->
        val oldExpanded = firstOrNull { item.id == it.id }?.let { (it as? ProductCartUiItem)?.expanded } ?: false
        ProductCartUiItem(
                id = item.id,
                name = item.name,
                imageUrl = item.imageUrl,
                formattedPrice = item.productPrice?.formatted ?: "",
                quantity = item.quantity,
                maxQuantity = item.maxQuantity,
                options = item.optionNames.joinToString(STRING_LIST_SEPARATOR),
                expandedText = stringsProvider(if(oldExpanded) R.string.action_view_less else R.string.mcentrega_load_more),
                expanded =  oldExpanded)
    }

    // An empty product list gives one empty-cart row rather than no body at all.
    val productOrEnpty = if(productItems.isEmpty()) listOf(EmptyCartUiItem(IdEmptyCartUiItem)) else results
    // Header rows come first, then the new body, and all old product and empty rows are discarded.
    return filterIsInstance<RestaurantHeaderCartUiItem>() + productOrEnpty
}

/**
 * Only the product row with a matching id has its flag and label flipped together, and an unknown
 * id returns the list unchanged.
 */
fun List<CartUiItem>.toggleOptions(id: String, stringsProvider: StringsProvider) = map { item ->
    if(item.id == id && item is ProductCartUiItem) {
        val newExpanded = !item.expanded
        item.copy(expandedText =  stringsProvider(if(newExpanded) R.string.action_view_less else R.string.mcentrega_load_more), expanded =  newExpanded)
    } else {
        item
    }
}
private const val STRING_LIST_SEPARATOR = " - "
