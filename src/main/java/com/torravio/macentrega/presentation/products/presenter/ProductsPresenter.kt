/*
 * Loads a department's products through the use case and shows them split in two.
 * findProductByDepartment first shows loading, then handles either a failure or a product list,
 * and both paths hide loading again. Products whose visible flag is exactly true go into the first
 * list. All others, including a null flag, go into the second, matching the visible and hidden
 * pair that ProductsAdapter takes.
 */
package com.torravio.macentrega.presentation.products.presenter

import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.provider.CoroutineContextProvider
import com.torravio.macentrega.domain.usecase.GetProductsByDepartmentUseCaseMc
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.entities.CategorySelected
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.presentation.products.mapper.PresentationProductMapper
import com.torravio.macentrega.presentation.products.view.ProductsView
import com.torravio.macentrega.dto.Product as ProductDTO

class ProductsPresenter(
        private val getProductsByDepartment: GetProductsByDepartmentUseCaseMc,
        private val provider: CoroutineContextProvider,
        private val view: ProductsView
) {
    fun findProductByDepartment(department: CategorySelected, filter: Filter, dockId: String) {
        view.showLoading()
        val params = GetProductsByDepartmentUseCaseMc.Params(category = department, filter = filter, dockId = dockId)
        // The mapping runs before bimap, so handleProducts receives presentation DTOs rather than
        // domain products.
        getProductsByDepartment(params, provider) { result ->
            result.map(PresentationProductMapper::transformToList)
                    .bimap(::handleFailure, ::handleProducts)
        }
    }

    private fun handleProducts(products: List<ProductDTO>) {
        view.hideLoading()
        val listVisible = mutableListOf<ProductDTO>()
        val listNotVisible = mutableListOf<ProductDTO>()

    for (product in products) {
      if (product.visible == true) {
        listVisible.add(product)
      } else {
        listNotVisible.add(product)
      }
    }

    val pairProducts = Pair(listVisible, listNotVisible)
    // The empty view is shown only when there are no products at all. For example, 0 visible and 2
    // hidden still calls showProducts.
    if (pairProducts.first.isEmpty() && pairProducts.second.isEmpty()) view.showEmptyView()
    else view.showProducts(pairProducts)
  }

    private fun handleFailure(failure: Failure) {
        view.hideLoading()
        view.error(McDeliveryError(ErrorViewEnum.PRODUCT_ERROR))
    }
}
