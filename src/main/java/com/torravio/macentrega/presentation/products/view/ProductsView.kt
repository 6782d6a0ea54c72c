/*
 * Callbacks that a presenter uses to show a pair of product lists or the empty state and to toggle
 * loading.
 */
package com.torravio.macentrega.presentation.products.view

import com.torravio.macentrega.domain.plugin.view.ViewInterface
import com.torravio.macentrega.dto.Product

interface ProductsView : ViewInterface {

  fun showProducts(listVisibleAndNot: Pair<List<Product>, List<Product>>)

  fun showEmptyView()

  fun showLoading()

  fun hideLoading()
}
