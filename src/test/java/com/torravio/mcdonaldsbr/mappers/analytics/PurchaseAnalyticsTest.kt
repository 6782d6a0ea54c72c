/*
 * Builds one pickup order holding a single two-unit combo line and a São Paulo restaurant. It runs
 * the line through toParcel and toOrderFunnelProduct, and the order through
 * getAppsflyerEcommercePurchaseParams, checking unit price, quantity, coupon, points, revenue,
 * business area and location.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import arrow.core.None
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** What a paid order reports to the funnel and to Appsflyer, from the order the payment screen holds. */
class PurchaseAnalyticsTest {

    /**
     * Amounts are in cents. The label uses integer division, so price(3050) is labelled "R$ 30,00"
     * while its amount stays 3050, and only the amount feeds the assertions.
     */
    private fun price(amount: Long) = OrderPrice(amount, "R$ ${amount / 100},00", null)

    /**
     * price 2500 over unit 2 gives the 1250.0 checked below. priceWithDiscount 2000 would give
     * 1000, so the funnel price comes from price, not the discounted one.
     */
    private val combo = OrderProduct(
        id = "p1", identifier = "combo-1", name = "Combo", price = price(2500), unit = 2,
        categoryId = "c1", categoryName = "Combos", imageUrl = "img", options = emptyList(),
        priceWithDiscount = price(2000), isPromo = false, points = 40, loyaltyImg = "",
        isRedeemable = false, isChoiceSixEligible = false, size = "M", productType = ProductType.REGULAR,
    )

    /**
     * total 3050 is the source of REVENUE "30.5" (3050 / 100). type stays PickUp in both purchase
     * calls.
     */
    private val order = Order(
        id = "order-1", status = OrderStatus.Ready, subStatus = OrderSubStatus.Unknown,
        type = OrderDeliveryType.PickUp, restaurantPickingMethod = RestaurantPickingMethod.Parking,
        total = price(3050), subTotal = price(2500), delivery = price(0), taxes = null, tip = null,
        deliveryPlace = null, products = listOf(combo), paymentMethod = "card", isYunoPayment = false,
        pin = "4321", orderNumber = "77", restaurant = null, date = Date(0), pos = null, promotions = null,
        discounts = null, fiscalFields = null, canCancel = false, canPickup = true, canRepeat = true,
        isAdvanceSale = false, advanceSaleDates = null, points = 0, rate = null, specialSales = null,
        expectedPoints = null, flexDetails = null, orderSaleTypeMethod = None,
    )

    /**
     * city and address are what CITY and ADDRESS report when the state's pickUpRestaurant is this
     * restaurant.
     */
    private val restaurant = Restaurant(
        id = "r1", name = "Paulista", city = "São Paulo", neighborhood = "Bela Vista", address = "Av. Paulista 1",
        cep = "01310-000", phone = "", phoneMc = "", services = emptyList(), lat = -23.56, lng = -46.65,
        active = true, distance = 0.4, code = "SP01",
    )

    @Test
    fun aPaidPickupOrderReportsItsUnitPricesAndRevenueAtTheRestaurant() {
        val funnel = order.products.map { it.toParcel().toOrderFunnelProduct("PROMO10") }.single()
        // The line price is spread over its units; a product that is not redeemable carries no points.
        assertEquals(1250.0, funnel.price, 0.0)
        assertEquals(2, funnel.qty)
        assertEquals("PROMO10", funnel.coupon)
        assertEquals(0, funnel.points)

        val user = User(country = "BR", mcId = "mc-9")
        // BUSINESS comes from the EcommerceState's delivery type: the same PickUp order gives
        // "mop" here and "dlp" with DeliveryType.Delivery below.
        val params = getAppsflyerEcommercePurchaseParams(
            user, EcommerceState(DeliveryType.PickUp, pickUpRestaurant = restaurant), order, "BRL"
        )
        assertEquals("30.5", params[EcoAnalyticParam.REVENUE])
        assertEquals("mop", params[EcoAnalyticParam.BUSINESS])
        assertEquals("São Paulo", params[EcoAnalyticParam.CITY])
        assertEquals("Av. Paulista 1", params[EcoAnalyticParam.ADDRESS])
        assertEquals("order-1", params[EcoAnalyticParam.ORDER_ID])

        // Delivered orders are the delivery area, at the delivery address (none here).
        val delivered = getAppsflyerEcommercePurchaseParams(user, EcommerceState(DeliveryType.Delivery), order, "BRL")
        assertEquals("dlp", delivered[EcoAnalyticParam.BUSINESS])
        assertEquals("", delivered[EcoAnalyticParam.CITY])
    }
}
