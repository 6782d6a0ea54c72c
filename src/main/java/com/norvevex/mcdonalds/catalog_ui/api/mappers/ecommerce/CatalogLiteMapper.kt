/*
 * Maps e-commerce catalog responses into lightweight domain categories, products and loyalty
 * tiers, putting defaults in place of many absent values. A category passes its idRfm and title
 * down to each product it holds, while a loyalty tier passes the caller's category id and name.
 * Both paths end in toProductLite, which converts prices with the given currency configuration.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTierType
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiCategoryLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiLoyaltyTierType
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductTier
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDayMonth

fun ApiCategoryLite.toDomain(
    configuration: CurrencyConfig,
    isFreeShippingEnabled: Boolean
): CategoryLite {
    val categoryId = this.id.orEmpty()
    return CategoryLite(
        id = categoryId,
        title = this.title,
        image = this.image,
        products = this.products
            ?.map { it.toProductLite(configuration, this.idRfm, this.title, isFreeShippingEnabled) }
            .orEmpty(),
        active = this.active.orFalse(),
        area = this.area,
        idRfm = this.idRfm
    )
}

fun ApiProductTier.toLoyaltyTier(
    configuration: CurrencyConfig,
    categoryId: String?,
    categoryName: String?
): LoyaltyTier {
    return LoyaltyTier(
        tier = this.tier.orEmpty(),
        end = this.end?.toDayMonth().orEmpty(),
        type = this.type.toLoyaltyTierType(),
        products = this.products
            .orEmpty()
            .map { it.toProductLite(configuration, categoryId, categoryName, false) }
    )
}

/**
 * Only Time maps to Time; null and every other API value fall back to Points.
 */
fun ApiLoyaltyTierType?.toLoyaltyTierType(): LoyaltyTierType {
    return when (this) {
        ApiLoyaltyTierType.Time -> LoyaltyTierType.Time
        else -> LoyaltyTierType.Points
    }
}

fun ApiProductLite.toProductLite(
    configuration: CurrencyConfig,
    categoryId: String?,
    categoryName: String?,
    isFreeShippingEnabled: Boolean
): ProductLite {
    return ProductLite(
        id = this.id.orEmpty(),
        identifier = this.identifier,
        name = this.name,
        description = this.description,
        imageUrl = this.imageUrl,
        originalPrice = this.originalPrice?.toDomain(configuration),
        price = this.price?.toDomain(configuration),
        unifiedPrice = this.unifiedPrice?.toDomain(configuration),
        categoryId = categoryId.orElse { this.idCategory },
        categoryName = categoryName,
        isRedeemable = this.isRedeemable.orFalse(),
        points = this.points.orZero(),
        loyaltyOfferId = this.loyaltyOfferId.orEmpty(),
        loyaltyImg = this.loyaltyImg.orEmpty(),
        dark = this.dark.orFalse(),
        customization = this.customization.orFalse(),
        promotions = this.promotions?.map { it.toDomain() }.takeIf { isFreeShippingEnabled },
    )
}
