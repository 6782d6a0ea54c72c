/*
 * Callbacks the presenter uses to show loading, categories or an error.
 */
package com.torravio.macentrega.presentation.categories.view

import com.torravio.macentrega.presentation.categories.model.PresentationCategory

interface CategoriesView {

    fun showLoading()
    fun hideLoading()
    fun showCategories(list:List<PresentationCategory>)
    fun showError()
}
