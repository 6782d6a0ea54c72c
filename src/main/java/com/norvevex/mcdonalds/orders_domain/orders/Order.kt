package com.norvevex.mcdonalds.orders_domain.orders

import arrow.core.Option
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPos
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.promotions_domain.promotion.Promotion
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderSaleTypeMethod
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import java.util.Date

/**
 * An order as the orders screens show it. Total, subtotal and delivery are always set (zero when
 * the server sent none); taxes, tip and discounts stay null when absent.
 */
data class Order(
    val id: String,
    val status: OrderStatus,
    val subStatus: OrderSubStatus,
    val type: OrderDeliveryType,
    val restaurantPickingMethod: RestaurantPickingMethod?,
    val total: OrderPrice,
    val subTotal: OrderPrice,
    val delivery: OrderPrice,
    val taxes: OrderPrice?,
    val tip: OrderPrice?,
    val deliveryPlace: DeliveryPlace?,
    val products: List<OrderProduct>,
    val paymentMethod: String?,
    val isYunoPayment: Boolean,
    val pin: String?,
    val orderNumber: String?,
    val restaurant: OrderRestaurant?,
    val date: Date,
    val pos: DeliveryPos?,
    val promotions: List<Promotion>?,
    val discounts: OrderPrice?,
    val fiscalFields: FiscalDocuments?,
    val canCancel: Boolean,
    val canPickup: Boolean,
    val canRepeat: Boolean,
    val isAdvanceSale: Boolean,
    val advanceSaleDates: OrderAdvanceSaleDates?,
    val points: Int,
    val rate: OrderRating?,
    val specialSales: List<OrderSpecialSales?>?,
    val expectedPoints: Long?,
    val flexDetails: CancellationDetailsFlex?,
    val orderSaleTypeMethod: Option<OrderSaleTypeMethod>,
)
