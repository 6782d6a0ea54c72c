/*
 * Converts lite catalog API models into domain CategoryLite and ProductLite, replacing missing
 * ids, flags, points and loyalty strings with empty, false or zero defaults. Each product is
 * mapped with its parent category's id and title, and every present price is converted using the
 * given CurrencyConfig.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toDomain
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiCategoryLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductLite
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

/**
 * A null id becomes an empty string, while title, area and idRfm pass through unchanged.
 */
fun ApiCategoryLite.toDomain(configuration: CurrencyConfig) = CategoryLite(
    id = id ?: "",
    title = title,
    products = products?.map { product ->
        product.toProductLite(
            configuration = configuration,
            categoryId = this.id,
            categoryName = this.title
        )
    } ?: emptyList(),
    active = active.orFalse(),
    area = this.area,
    idRfm = this.idRfm
)

fun ApiProductLite.toProductLite(
    configuration: CurrencyConfig,
    categoryId:String?,
    categoryName:String?
) = ProductLite(
    id = id ?: "",
    identifier = this.identifier,
    name = this.name,
    description = this.description,
    imageUrl = this.imageUrl,
    originalPrice = this.originalPrice?.toDomain(configuration),
    price = this.price?.toDomain(configuration),
    unifiedPrice = this.unifiedPrice?.toDomain(configuration),
    categoryId = categoryId,
    categoryName = categoryName,
    isRedeemable = isRedeemable.orFalse(),
    points = this.points.orZero(),
    loyaltyOfferId = this.loyaltyOfferId ?: "",
    loyaltyImg = this.loyaltyImg ?: "",
    dark = this.dark.orFalse()
)
