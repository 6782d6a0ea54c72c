/*
 * Adapts a CategoriesHomeActions holder into a plain function object, usable wherever a
 * (ProductHomeDeliveryItem) -> Unit lambda is expected.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem

/** Forwards a product click to [CategoriesHomeActions.onClickProduct]. */
private class ProductClickCallback(private val actions: CategoriesHomeActions) :
    (ProductHomeDeliveryItem) -> Unit {
    /**
     * The item is passed through unchanged, with no filtering or checks here.
     */
    override fun invoke(item: ProductHomeDeliveryItem) = actions.onClickProduct(item)
}
