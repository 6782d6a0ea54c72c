/*
 * Product is an immutable catalog item whose preSelectMainGroups builds a copy in which each
 * first-level options group gets a default first option, keeping all other fields.
 */
package com.norvevex.mcdonalds.catalog_domain.model

/**
 * Because isRedeemable, active and mustShowMcDiaToast default to false, callers may leave them
 * out.
 */
data class Product(
    val id: String,
    val identifier: String,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val originalPrice: Price?,
    val price: Price?,
    val unifiedPrice: Price?,
    val taxes: Price?,
    val combo: Boolean?,
    val optionsGroups: List<OptionGroup>,
    val maxQuantity: Int,
    val categoryId: String?,
    val categoryName: String?,
    val permittedAreas: List<ProductOrderPickingMethod>?,
    val advanceSaleDates: AdvanceSaleDates?,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val points: Int,
    val loyaltyImg: String,
    val sizes: List<ProductSize>,
    val gPayPromo: Boolean,
    val isRedeemable: Boolean = false,
    val active: Boolean = false,
    val mustShowMcDiaToast: Boolean = false,
    val productType: ProductType,
    val promo: List<PromotionLite>?

) {
    /**
     * Sets the quantity of the first option to 1 in every first-level group
     * where no option has a quantity of 1 yet.
     */
    fun preSelectMainGroups(): Product =
        this.copy(
            optionsGroups = this.optionsGroups.map { group ->
                if (group.isFirstLevel() && group.options.none { it.qty == 1 }) {
                    // Only index 0 is changed. An empty options list stays empty, and a first
                    // option with qty 2 is overwritten to 1.
                    group.copy(
                        options = group.options.mapIndexed { index, option ->
                            if (index == 0) option.copy(qty = 1) else option
                        })
                } else {
                    // Groups that are not first-level, or that already have an option at qty 1,
                    // pass through as is, so a second call changes nothing more.
                    group
                }
            }
        )
}
