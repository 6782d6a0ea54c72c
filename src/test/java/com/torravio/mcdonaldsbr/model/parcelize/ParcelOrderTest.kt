/*
 * Turns a fully filled order into a ParcelOrder with toParcel, writes it into an Android Parcel,
 * reads it back through ParcelOrder.CREATOR and maps it to an order with toOrder. It then checks
 * which fields come back equal and which are dropped or reset. The default time zone is set for
 * the test and restored afterwards, because the date's round trip depends on it.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import arrow.core.None
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPos
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_domain.orders.CancellationDetailsFlex
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct
import com.norvevex.mcdonalds.orders_domain.orders.OrderRating
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderTax
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ParcelOrderTest {

    /**
     * Each price carries an OrderTax, so the equality checks on subTotal, discounts and products
     * also cover the tax surviving the parcel.
     */
    private fun price(amount: Long) = OrderPrice(amount, "R$ ${amount / 100},00", OrderTax("t1", "rule", "vat"))

    /**
     * The options nest two levels deep (g1 > o1 > g2 > o2), so comparing products checks that
     * nested groups are written and read back recursively.
     */
    private val product = OrderProduct(
        id = "p1", identifier = "combo-1", name = "Combo", price = price(2500), unit = 2,
        categoryId = "c1", categoryName = "Combos", imageUrl = "img",
        options = listOf(
            OrderOptionGroup(
                identifier = "g1", unit = 1,
                options = listOf(
                    OrderOption(
                        "o1", "Fries", "fries", price(0), 1,
                        listOf(OrderOptionGroup("g2", 1, listOf(OrderOption("o2", "Salt", "", price(0), 1, emptyList()))))
                    )
                )
            )
        ),
        priceWithDiscount = price(2000), isPromo = false, points = 0, loyaltyImg = "",
        isRedeemable = false, isChoiceSixEligible = false, size = "M", productType = ProductType.REGULAR,
    )

    private fun order(date: java.util.Date) = Order(
        id = "order-1", status = OrderStatus.Ready, subStatus = OrderSubStatus.PaymentPendingCounter,
        type = OrderDeliveryType.PickUp, restaurantPickingMethod = RestaurantPickingMethod.Parking,
        total = price(3000), subTotal = price(2500), delivery = price(0), taxes = price(100), tip = null,
        deliveryPlace = DeliveryPlace("Rua A 1", "01000-000", "São Paulo", "SP", "Centro", "ring twice", -23.5, -46.6, "fav", "Home", "apt 2"),
        products = listOf(product), paymentMethod = "card", isYunoPayment = true, pin = "4321",
        orderNumber = "77", restaurant = null, date = date, pos = DeliveryPos("pos1", "https://track", "9876"),
        promotions = null, discounts = price(500), fiscalFields = FiscalDocuments("123", "CPF", "Ana", "ana@x"),
        canCancel = false, canPickup = true, canRepeat = true, isAdvanceSale = false, advanceSaleDates = null,
        points = 12, rate = OrderRating(5, 4), specialSales = null, expectedPoints = 30L,
        flexDetails = CancellationDetailsFlex.FlexCancelledErrInfo, orderSaleTypeMethod = None,
    )

    /**
     * Read when the test instance is built, before the test changes the zone.
     */
    private val deviceZone = TimeZone.getDefault()

    /**
     * TimeZone.setDefault is JVM-wide, so without this restore the São Paulo zone would leak into
     * tests that run later in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun anOrderSurvivesTheParcelThatTheOrderScreensPassBetweenThem() {
        // toParcel writes the date in the device's zone and toOrder reads it back in it: the minute
        // survives on a device three hours behind UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        // clear() first zeroes every field, milliseconds included, so the instant is exactly
        // 14:05:37.000 UTC and not the current time with those fields overwritten.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear(); set(2026, Calendar.MARCH, 4, 14, 5, 37)
        }
        val original = order(utc.time)

        val parcel = Parcel.obtain()
        original.toParcel().writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is rewound to the start before
        // CREATOR reads.
        parcel.setDataPosition(0)
        val back = ParcelOrder.CREATOR.createFromParcel(parcel).toOrder()
        // Recycled only after reading, since the parcel's data is no longer needed once back
        // exists.
        parcel.recycle()

        // What the parcel carries comes back under the domain's names.
        assertEquals(RestaurantPickingMethod.Parking, back.restaurantPickingMethod)
        assertEquals("4321", back.pin)
        assertEquals("77", back.orderNumber)
        // The pin comes back through pos, the DeliveryPos that carried "9876".
        assertEquals("9876", back.pos?.pin)
        assertEquals(OrderRating(5, 4), back.rate)
        assertEquals(original.subTotal, back.subTotal)
        assertEquals(original.discounts, back.discounts)
        assertEquals(original.fiscalFields, back.fiscalFields)
        assertEquals(CancellationDetailsFlex.FlexCancelledErrInfo, back.flexDetails)
        assertEquals(30L, back.expectedPoints)
        // Equal products mean the nested option groups, the prices and their taxes all survived.
        assertEquals(original.products, back.products)
        // The second DeliveryPlace constructor argument comes back as zipCode.
        assertEquals("01000-000", back.deliveryPlace?.zipCode)
        // A delta of 0.0 demands the exact double back, so the longitude must not pass through any
        // lossy conversion.
        assertEquals(-46.6, back.deliveryPlace?.lon!!, 0.0)

        // What it does not carry: seconds, delivery instructions, sub status; and with no
        // restaurant the order can no longer be picked up.
        utc.set(Calendar.SECOND, 0)
        // With seconds set to 0, the expected instant is 14:05:00 UTC, which matches only if the
        // zone used for writing and reading is the same.
        assertEquals(utc.time, back.date)
        assertEquals(null, back.deliveryPlace?.instructions)
        // The original sub status PaymentPendingCounter comes back as Unknown.
        assertEquals(OrderSubStatus.Unknown, back.subStatus)
        // canPickup was true on the original and reads false here, because restaurant is null.
        assertFalse(back.canPickup)
    }
}
