/*
 * Loads the product category list and pushes the result to an attached ProductCategoryListView.
 * loadCategories turns the loader on and runs RetrieveCategoriesUseCase. Its callback either shows
 * the categories or maps the failure to an error, and turns the loader off in both branches. Every
 * view call goes through view?, so nothing is shown while no view is attached.
 */
package com.torravio.mcdonalds.presentation.modules.main.products

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.products.RetrieveCategoriesUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter

import javax.inject.Inject

class ProductCategoryListPresenter @Inject constructor(
    private val retrieveCategoriesUseCase: RetrieveCategoriesUseCase
) : BasePresenter<ProductCategoryListView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    fun loadCategories() {
        view?.showLoading(true)
        retrieveCategoriesUseCase.execute(callback = {
            when (it) {
                is Either.Right -> {
                    view?.showData(it.value)
                    view?.showLoading(false)
                }
                is Either.Left -> {
                    showError(it.value)
                    view?.showLoading(false)
                }
            }
        })
    }

    /**
     * Only NoInternetConnection gets its own message, and every other Failure subtype falls to the
     * generic showError.
     */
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
