/*
 * Builds a catalog Product from an ordered item. The order's id fills both of the first two
 * positional slots, and the price is converted with toPrice. Slots with no order counterpart get
 * null, empty lists, 0, false or 0L, and the type is fixed to REGULAR.
 */
package com.torravio.mcdonaldsbr.mappers.orders

import com.torravio.mcdonaldsbr.mappers.cart.toPrice
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct

fun OrderProduct.toProduct(): Product {
    return Product(
        id,
        id,
        name,
        null,
        imageUrl,
        null,
        price.toPrice(),
        null,
        null,
        null,
        emptyList(),
        0,
        categoryId,
        categoryName,
        null,
        null,
        false,
        0L,
        points,
        loyaltyImg,
        emptyList(),
        gPayPromo,
        isRedeemable,
        type = ProductType.REGULAR
    )
}
