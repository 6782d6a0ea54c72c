/*
 * Loads the combos of one category and hands them to a ComboDetailView, keeping the last non-empty
 * list in savedCombos. loadComboList launches a coroutine on the main dispatcher and sets the
 * category on the use case before executing it. The callback then shows the data or maps the
 * failure to a connection or generic error. A successful but empty list is treated as a generic
 * failure.
 */
package com.torravio.mcdonalds.presentation.modules.main.products.detail

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.products.RetrieveComboListUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ComboDetailPresenter @Inject constructor(
    private val retrieveComboListUseCase: RetrieveComboListUseCase
) : BasePresenter<ComboDetailView>() {

    /**
     * Readable from outside but replaced only here, so an empty or failed load leaves the earlier
     * list in place.
     */
    var savedCombos: List<Combo> = listOf()
        private set

    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * Returns the launched Job so the caller can wait on it or cancel it.
     */
    fun loadComboList(categoryId: String): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            // Must come before execute, because the category reaches the use case through this
            // property and not as an argument.
            retrieveComboListUseCase.categoryId = categoryId
            retrieveComboListUseCase.execute(callback = {
                when (it) {
                    is Either.Right -> {
                        val combos = it.value
                        // Example: a Right holding an empty list shows the generic error and then
                        // hides the loader, and setData is never called.
                        if (combos.isEmpty())
                            showError(Failure.GenericFailure())
                        else {
                            savedCombos = combos
                            view?.setData(combos)
                        }
                        view?.showLoading(false)
                    }
                    is Either.Left -> {
                        showError(it.value)
                        view?.showLoading(false)
                    }
                }
            })
        }
    }

    /**
     * Marked internal rather than private, so code in the same module can reuse this
     * failure-to-message mapping.
     */
    internal fun showError(failure: Failure) {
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
