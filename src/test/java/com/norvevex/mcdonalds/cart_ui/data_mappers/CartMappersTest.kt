/*
 * Tests the mappers between the detail screen's parcel product and a cart line, using one burger.
 * Its extras component group allows 0 to 3, with one cheese by default, two chosen, at 50 each.
 * Its drink choice must have exactly one option, and none is chosen. The burger is turned into a
 * cart item with toCartItem and back with update, and a cart resume is checked for products.
 */
package com.norvevex.mcdonalds.cart_ui.data_mappers

import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_domain.cart.hasProducts
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOption
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroupType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A product from the detail screen goes into the cart, then the cart line is edited again. */
class CartMappersTest {

    /**
     * Every option hangs under the burger and its group through parents, and its taxes are a tenth
     * of its price.
     */
    private fun option(id: String, group: String, originalQty: Int, qty: Int, price: Long) = ParcelOption(
        id = id, parents = listOf("burger", group), name = id, type = ParcelOptionType.Selectable,
        originalQty = originalQty, qty = qty, available = true, originalPrice = null,
        price = ParcelPrice(price, "$price"), taxes = ParcelPrice(price / 10, ""), optionGroups = emptyList(),
        imageUrl = null, hide = false,
    )

    private fun group(id: String, type: ParcelOptionGroupType, min: Int, max: Int, options: List<ParcelOption>) =
        ParcelOptionGroup(
            id = id, parents = listOf("burger"), type = type, title = id, min = min, max = max,
            options = options, choiceGroup = OptionChoiceGroup.Main,
        )

    private val burger = ParcelProduct(
        id = "burger", identifier = "B1", name = "Burger", description = "", imageUrl = null,
        originalPrice = null, price = ParcelPrice(500, "5.00"), unifiedPrice = null, taxes = ParcelPrice(50, ""),
        combo = false,
        optionsGroups = listOf(
            group("extras", ParcelOptionGroupType.Component, 0, 3, listOf(option("cheese", "extras", 1, 2, 50))),
            group("drink", ParcelOptionGroupType.Choice, 1, 1,
                listOf(option("cola", "drink", 0, 0, 0), option("water", "drink", 0, 0, 0))),
        ),
        qty = 1, maxQuantity = 10, categoryId = null, categoryName = "Burgers", permittedAreas = null,
        advanceSaleDates = null, isPromo = false, promotionAmount = 0, points = 0, loyaltyImg = "",
        sizes = emptyList(), selectedSize = null, gPayPromo = false, productType = ProductType.REGULAR, promo = null,
    )

    @Test
    fun cartLineChargesExtrasAndGivesItsChoicesBackToTheProduct() {
        // No catalog product is passed, so the mapping works from the parcel product alone.
        val item = burger.toCartItem(cartItemId = "line-1", catalogProduct = null, isRedeemable = false)

        assertEquals("line-1", item.id)
        assertEquals(500L, item.productPrice)
        // One cheese above the default one is charged; the mandatory drink gets its first option.
        assertEquals(50L, item.optionsPrice)
        // Only options that end up in the line are listed. That is cheese in extras, and cola in
        // drink, its first option, although no drink had been chosen.
        assertEquals(listOf("cheese"), item.groups.first { it.id == "extras" }.options.map { it.id })
        assertEquals(listOf("cola"), item.groups.first { it.id == "drink" }.options.map { it.id })

        // update takes the line back onto the original product, with the quantity raised to 3.
        val edited = burger.update(item.copy(quantity = 3))

        assertEquals(3, edited.qty)
        val options = edited.optionsGroups.flatMap { it.options }.associate { it.id to it.qty }
        // Each option's qty comes from the line: cheese keeps its 2, cola gets the 1 the mapping
        // gave it, and water, absent from the line, is 0.
        assertEquals(mapOf("cheese" to 2, "cola" to 1, "water" to 0), options)
    }

    @Test
    fun aMandatoryChoicePickedTwiceIsTheGroupsOnlyOption() {
        // Only the drink group remains, with water at qty 2 although the group's max is 1.
        val twoWaters = burger.copy(
            optionsGroups = listOf(
                group("drink", ParcelOptionGroupType.Choice, 1, 1,
                    listOf(option("cola", "drink", 0, 0, 0), option("water", "drink", 0, 2, 0))),
            ),
        )

        val item = twoWaters.toCartItem(cartItemId = "line-2", catalogProduct = null, isRedeemable = false)

        // The drink already chosen (two waters) is kept as it is, and no cola is added beside it.
        assertEquals(listOf("water" to 2), item.groups.single { it.id == "drink" }.options.map { it.id to it.quantity })
    }

    @Test
    fun aResumeHasProductsOnlyWhenItListsSome() {
        val empty = CartResume(
            subtotal = Price(0, ""), total = Price(0, ""), shipment = null, address = "", deliveryType = DeliveryType.PickUp,
            promotion = null, taxes = Price(0, ""), points = 0, products = emptyList(), discount = null, gPayPromo = false,
            availablePaymentMethods = emptyList(), orderMcDia = false,
        )
        val item = burger.toCartItem(cartItemId = "line-3", catalogProduct = null, isRedeemable = false)

        // An empty list and a null list both count as no products, and one item is enough for
        // true.
        assertEquals(false, empty.hasProducts())
        assertEquals(false, empty.copy(products = null).hasProducts())
        assertEquals(true, empty.copy(products = listOf(item)).hasProducts())
    }
}
