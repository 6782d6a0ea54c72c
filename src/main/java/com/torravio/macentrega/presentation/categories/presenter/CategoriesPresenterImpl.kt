/*
 * Loads categories for a stored dock id and moves the view through loading, success and failure
 * states. setDockId must run before loadCategories, or the use case receives the empty default.
 * The use case's callback branches on the Either: Right maps domain categories to presentation
 * models and shows them, while Left shows an error.
 */
package com.torravio.macentrega.presentation.categories.presenter

import arrow.core.Either
import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.domain.provider.CoroutineContextProvider
import com.torravio.macentrega.domain.usecase.UseCase
import com.torravio.macentrega.presentation.categories.mapper.PresentationCategoryMapper
import com.torravio.macentrega.presentation.categories.view.CategoriesView

class CategoriesPresenterImpl(
    private val getCategoriesUseCase: UseCase<List<Category>, String>,
    private val view: CategoriesView,
    private val contextPool: CoroutineContextProvider) : CategoriesPresenter {

  /**
   * Read when loadCategories is called, so later changes affect only later loads.
   */
  private var dockId: String = ""

  override fun setDockId(dockId: String) {
    this.dockId = dockId
  }

  override fun loadCategories() {
    // Shown before the request, so each of the two handlers hides it again.
    view.showLoading()

    getCategoriesUseCase.invoke(this.dockId, contextPool, { either ->
      when (either) {
        is Either.Right -> handleCategories(either.value)
        is Either.Left -> handleFailure()
      }
    })
  }

  private fun handleCategories(categories: List<Category>) {

    val presentationCategories = PresentationCategoryMapper.transformToList(categories)

    view.showCategories(presentationCategories)
    // On success the list is shown before the loading indicator is hidden.
    view.hideLoading()
  }

  private fun handleFailure() {
    // On failure the indicator is hidden before the error appears.
    view.hideLoading()
    view.showError()
  }
}
