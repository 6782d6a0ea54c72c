package com.torravio.mcdonalds.presentation.modules.main.products

import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.presentation.BaseView

/**
 * Declares what the category screen shows: the category list, a generic or connection error, and
 * the loader toggled by showLoading.
 */
interface ProductCategoryListView : BaseView {
    fun showData(categories:List<Category>)
    fun showError()
    fun showConnectionError()
    fun showLoading(apply: Boolean)
}
