/*
 * Loads the products of one category and passes them to a ProductDetailView. loadProducts shows
 * the loader, sets the category id on RetrieveProductListUseCase and runs it. The callback either
 * calls setup with the list or maps the failure to a connection or generic error, hiding the
 * loader in both cases. Unlike the combo loader, an empty list is passed on as data and nothing is
 * stored.
 */
package com.torravio.mcdonalds.presentation.modules.main.products.detail

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.products.RetrieveProductListUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter

import javax.inject.Inject

class ProductDetailPresenter @Inject constructor(
    private val retrieveProductListUseCase: RetrieveProductListUseCase
) : BasePresenter<ProductDetailView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    fun loadProducts(categoryId: String) {
        view?.showLoading(true)
        // Set before execute, since the category reaches the use case through this property rather
        // than as an argument.
        retrieveProductListUseCase.categoryId = categoryId
        retrieveProductListUseCase.execute(callback = {
            when (it) {
                is Either.Right -> {
                    val products = it.value
                    view?.setup(products)
                    view?.showLoading(false)
                }
                is Either.Left -> {
                    showError(it.value)
                    view?.showLoading(false)
                }
            }
        })
    }

    private fun showError(failure: Failure) {
        when (failure) {
            is Failure.NoInternetConnection -> {
                view?.showConnectionError()
            }
            else -> {
                view?.showError()
            }
        }
    }
}
