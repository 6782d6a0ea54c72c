/*
 * It gives the same result as ShowEmptyContentFirst: loaded, not loading, no error, no sections,
 * and all other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import kotlin.collections.emptyList

internal object ShowEmptyContentSecond : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(state: HomeEcommerceViewContract.UiState): HomeEcommerceViewContract.UiState =
        state.copy(isLoading = false, isLoaded = true, sections = emptyList(), hasError = false)
}
