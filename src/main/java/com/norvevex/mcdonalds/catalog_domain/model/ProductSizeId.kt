/*
 * Enumerates the four size values, with None ordered before Small, Medium and Large.
 */
package com.norvevex.mcdonalds.catalog_domain.model

enum class ProductSizeId {
    None, Small, Medium, Large
}
