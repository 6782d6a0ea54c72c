/*
 * Supplies a zero price on demand by calling priceZero each time it is invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.priceZero

internal object InitCartProductZeroPrice : () -> Price {

    override fun invoke(): Price {
        return priceZero()
    }
}
