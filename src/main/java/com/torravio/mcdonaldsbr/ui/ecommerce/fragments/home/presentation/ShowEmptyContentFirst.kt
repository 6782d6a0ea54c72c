/*
 * A reducer that ends loading as a success with no sections and clears any error; items and other
 * fields are kept.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import kotlin.collections.emptyList

internal object ShowEmptyContentFirst : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(state: HomeEcommerceViewContract.UiState): HomeEcommerceViewContract.UiState =
        state.copy(isLoading = false, isLoaded = true, sections = emptyList(), hasError = false)
}
