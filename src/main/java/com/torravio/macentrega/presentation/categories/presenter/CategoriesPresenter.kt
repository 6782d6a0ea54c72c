/*
 * Loads categories for the stored SLA data through the use case and passes loading state, the
 * mapped list or an error to the view. setSlas must run before loadCategories.
 */
package com.torravio.macentrega.presentation.categories.presenter

import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.domain.provider.CoroutineContextProvider
import com.torravio.macentrega.domain.usecase.GetCategoriesUseCaseMc
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.presentation.categories.mapper.transformTo
import com.torravio.macentrega.presentation.categories.view.CategoriesView

class CategoriesPresenter(
    private val getCategoriesUseCaseMc: GetCategoriesUseCaseMc,
    private val view: CategoriesView,
    private val contextPool : CoroutineContextProvider
) {

    private var slasDTO: SlasDTO? = null

    fun setSlas(slasDTO: SlasDTO){
        this.slasDTO = slasDTO
    }

    fun loadCategories(){
        view.showLoading()
        // With no SLA set, only showLoading runs and the use case is never called.
        slasDTO?.let { slas ->
            getCategoriesUseCaseMc(slas, contextPool) {
                // The first fold branch is the failure case and ignores its value; the second
                // receives the category list.
                it.fold({ handleFailure() }, this::handleCategories)
            }
        }
    }

    private fun handleCategories(categories: List<Category>) {
        // Domain categories are mapped to presentation models before they reach the view.
        val presentationCategories = categories.map { it.transformTo() }
        view.showCategories(presentationCategories)
        view.hideLoading()
    }

    private fun handleFailure() {
        view.hideLoading()
        view.showError()
    }
}
