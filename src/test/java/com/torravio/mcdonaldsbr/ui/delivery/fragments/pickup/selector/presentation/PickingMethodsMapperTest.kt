package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

import arrow.core.None
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderTax
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PickingMethodsMapperTest {

    private val strings = object : StringsProvider {
        override fun invoke(stringResId: Int, vararg format: Any) = "s$stringResId"
        override fun getStringArray(stringResId: Int, position: Int, vararg format: Any) = ""
        override fun plural(res: Int, quantity: Int, vararg formats: Any) = ""
    }

    private val price = OrderPrice(1000, "R$ 10,00", OrderTax("t1", "rule", "vat"))

    private val order = Order(
        id = "order-1", status = OrderStatus.PaymentDone, subStatus = OrderSubStatus.PaymentPendingCounter,
        type = OrderDeliveryType.PickUp, restaurantPickingMethod = null,
        total = price, subTotal = price, delivery = price, taxes = price, tip = null,
        deliveryPlace = DeliveryPlace("Rua A 1", "01000-000", "São Paulo", "SP", "Centro", "", -23.5, -46.6, "", "Home", ""),
        products = emptyList(), paymentMethod = "card", isYunoPayment = false, pin = "1",
        orderNumber = null, restaurant = null, date = Date(0), pos = null,
        promotions = null, discounts = null, fiscalFields = null,
        canCancel = false, canPickup = true, canRepeat = false, isAdvanceSale = false, advanceSaleDates = null,
        points = 0, rate = null, specialSales = null, expectedPoints = null,
        flexDetails = null, orderSaleTypeMethod = None,
    )

    @Test
    fun thePickingMethodListIsTheAddressHeaderThenOneRowPerPermittedAreaInTheServersOrder() {
        val items = order.toParcel().toPresentation(strings, listOf(OrderPickingMethod.McAuto, OrderPickingMethod.Parking))

        assertEquals(OrderPickingMethodHeaderItem(IdOrderPickingMethodHeaderItem, "Rua A 1"), items[0])
        assertEquals(
            listOf(
                OrderPickingMethodTypeItem(
                    "McAuto", OrderPickingMethod.McAuto, R.drawable.ic_mac_auto,
                    "s${R.string.step_pick_order_option_drive_thru_title}", "s${R.string.step_pick_order_option_drive_thru_description}"
                ),
                OrderPickingMethodTypeItem(
                    "Parking", OrderPickingMethod.Parking, R.drawable.ic_pickup_parking,
                    "s${R.string.step_pick_order_option_curbside_title}", "s${R.string.step_pick_order_option_curbside_description}"
                ),
            ),
            items.drop(1)
        )
        // With no permitted area the list is the header alone.
        assertEquals(1, order.toParcel().toPresentation(strings, emptyList()).size)
    }
}
