package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.priceZero

/** Provider singleton para preço zero como fallback. */
internal object ZeroPriceFallback : () -> Price {
    /**
     * Used where the displayed price must be zero, as for redeemable products.
     */
    override fun invoke(): Price = priceZero()
}
