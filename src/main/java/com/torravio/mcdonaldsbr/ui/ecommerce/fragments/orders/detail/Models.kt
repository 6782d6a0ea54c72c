/*
 * Declares file-private string identifiers for the order-detail list items, and converts a domain
 * PaymentUrl into its parcel form.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl

private const val IdOrderDetailHeader = "IdOrderDetailHeader"
private const val IdOrderDetailRobloxPromo = "IdOrderDetailRobloxPromo"
private const val IdOrderDetailRestaurantAddress = "IdOrderDetailRestaurantAddress"
private const val IdOrderDetailOverviewHeader = "IdOrderDetailOverviewHeader"
private const val IdOrderDetailOverviewResume = "IdOrderDetailOverviewResume"
private const val OrderMessageItem = "OrderMessageItem"
private const val IdOrderDetailFooter = "IdOrderDetailFooter"
private const val IdOrderDetailActions = "IdOrderDetailActions"
private const val IdOrderDetailPinCode = "IdOrderDetailPinCode"
private const val IdOrderDetailAdvanceSaleMessage = "IdOrderDetailAdvanceSaleMessage"
private const val IdOrderDetailPickupMethod = "IdOrderDetailPickupMethod"

/**
 * Builds a new PaymentUrlParcel by copying only orderId and paymentUrl from the domain PaymentUrl,
 * so the two types must keep these fields in step.
 */
fun PaymentUrl.toParcel() = PaymentUrlParcel(
    orderId = orderId,
    paymentUrl = paymentUrl
)
