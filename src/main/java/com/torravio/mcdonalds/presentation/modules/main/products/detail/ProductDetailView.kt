package com.torravio.mcdonalds.presentation.modules.main.products.detail

import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.presentation.BaseView

/**
 * Declares what the product screen shows: the product list given to setup, a generic or connection
 * error, and the loader state.
 */
interface ProductDetailView : BaseView {
    fun setup(products: List<Product>)
    fun showError()
    fun showConnectionError()
    fun showLoading(apply: Boolean)
}
