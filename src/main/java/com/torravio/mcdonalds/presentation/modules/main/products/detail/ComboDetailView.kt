package com.torravio.mcdonalds.presentation.modules.main.products.detail

import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.presentation.BaseView

/**
 * Declares what the combo screen shows: the combo list, a generic or connection error, and the
 * loader state.
 */
interface ComboDetailView : BaseView {
    fun setData(combos: List<Combo>)
    fun showError()
    fun showConnectionError()
    fun showLoading(apply: Boolean)
}
