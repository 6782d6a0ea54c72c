/*
 * Checks how ProductCustomizeUiMapper turns a ParcelProduct's option groups into a flat list of
 * group titles and selectable rows, and how ParcelProduct.update changes that list. The option and
 * group helpers build parcels that differ only in ids, parents, quantities and limits. rows()
 * turns each mapped item into "id:isSelected:isSelectable" or a title string, so a single
 * assertEquals compares the whole screen before and after the choice is undone.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOption
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroupType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.update
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** The customize screen lists the optional groups and frees a full group again once a choice is undone. */
class ProductCustomizeUiMapperTest {

    /**
     * qty sets both originalQty and qty, so the option starts as it was chosen on the product.
     * Parents name the product first and then the group.
     */
    private fun option(id: String, group: String, qty: Int) = ParcelOption(
        id = id, parents = listOf("burger", group), name = id, type = ParcelOptionType.Selectable,
        originalQty = qty, qty = qty, available = true, originalPrice = null,
        price = ParcelPrice(100, "1.00"), taxes = null, optionGroups = emptyList(), imageUrl = null, hide = false,
    )

    /**
     * The title is the id in upper case, so "extras" shows as "EXTRAS" in rows.
     */
    private fun group(id: String, min: Int, max: Int, options: List<ParcelOption>) = ParcelOptionGroup(
        id = id, parents = listOf("burger"), type = ParcelOptionGroupType.Component, title = id.uppercase(),
        min = min, max = max, options = options, choiceGroup = OptionChoiceGroup.Main,
    )

    /**
     * Drink needs exactly one option (min 1, max 1) and its only option is taken. Extras allows
     * zero or one, and bacon (qty 1) already fills it while onion has qty 0.
     */
    private val burger = ParcelProduct(
        id = "burger", identifier = "B1", name = "Burger", description = "", imageUrl = null,
        originalPrice = null, price = ParcelPrice(500, "5.00"), unifiedPrice = null, taxes = null, combo = false,
        optionsGroups = listOf(
            group("drink", 1, 1, listOf(option("cola", "drink", 1))),
            group("extras", 0, 1, listOf(option("bacon", "extras", 1), option("onion", "extras", 0))),
        ),
        qty = 1, maxQuantity = 10, categoryId = null, categoryName = null, permittedAreas = null,
        advanceSaleDates = null, isPromo = false, promotionAmount = 0, points = 0, loyaltyImg = "",
        sizes = emptyList(), selectedSize = null, gPayPromo = false, productType = ProductType.REGULAR, promo = null,
    )

    /**
     * Every lookup answers with the same fixed text, so no Android resources are needed to map the
     * product.
     */
    private val mapper = ProductCustomizeUiMapper(object : StringsProvider {
        override fun invoke(stringResId: Int, vararg args: Any) = ""
        override fun getStringArray(stringArrayResId: Int, index: Int, vararg args: Any) = ""
        override fun plural(res: Int, quantity: Int, vararg args: Any) = ""
        override fun getEnglishString(resId: Int) = ""
    })

    /**
     * Any item that is neither a SelectableOption nor an OptionGroupTitleItem throws
     * ClassCastException here, so a new item kind fails the test instead of being skipped.
     */
    private fun ParcelProduct.rows() = with(mapper) { toProductCustomizeItems() }
        .map { if (it is SelectableOption) "${it.id}:${it.isSelected}:${it.isSelectable}" else (it as OptionGroupTitleItem).title }

    @Test
    fun fullGroupLocksItsOtherOptionsUntilTheChoiceIsUndone() {
        // The mandatory drink group is chosen on the detail screen and is not listed here.
        assertEquals(listOf("EXTRAS", "bacon:true:true", "onion:false:false"), burger.rows())

        // optionsGroups[1].options[0] is bacon in extras. Setting its quantity to 0 leaves extras
        // at 0 of max 1, so onion turns selectable again ("onion:false:true").
        val bacon = burger.optionsGroups[1].options[0]
        assertEquals(listOf("EXTRAS", "bacon:false:true", "onion:false:true"), burger.update(bacon.idHierarchy, 0).rows())
    }
}
