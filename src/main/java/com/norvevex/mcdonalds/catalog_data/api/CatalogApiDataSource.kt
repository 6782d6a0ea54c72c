/*
 * Declares the suspending catalog reads that a data layer implements: category summaries, a
 * featured category and one product's detail, each scoped to an ecommerce API URL, a restaurant
 * and a delivery type. Results come back as Either, with a Failure on the left side instead of a
 * thrown error.
 */
package com.norvevex.mcdonalds.catalog_data.api

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface CatalogApiDataSource {
    suspend fun getCategoriesLite(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig
    ): Either<Failure, List<CategoryLite>>

    /**
     * Returns the same list type as getCategoriesLite, so callers handle the featured result as a
     * list of categories too.
     */
    suspend fun getFeaturedCategory(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig
    ): Either<Failure, List<CategoryLite>>

    /**
     * Unlike the category calls, this one names the delivery type area and also needs the
     * product's category id and name.
     */
    suspend fun getProductDetail(
        ecommerceApiUrl: String,
        productId: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String,
        categoryName: String,
        configuration: CurrencyConfig,
        limitProductOrder: Int?
    ): Either<Failure, Product>

}
