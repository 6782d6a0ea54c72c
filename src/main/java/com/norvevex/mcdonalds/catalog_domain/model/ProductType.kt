/*
 * Maps each product type constant to the string held in its type property.
 */
package com.norvevex.mcdonalds.catalog_domain.model

enum class ProductType(val type: String) {
    REGULAR("regular"),
    CROSS_SELLING("crossSelling"),
}
