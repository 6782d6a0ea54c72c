/*
 * Drives a favourites onboarding screen. Intents from the UI are routed through manageIntent to
 * handlers that update an immutable UiState with setState or emit one-shot UiActions. Loading
 * fetches the product list, product clicks maintain a name-keyed selection map that also enables
 * the accept button, and continuing sends either that selection or an empty list. Both network
 * paths raise the loading flag while running and, on failure, clear it and dispatch a generic
 * failure action. A successful send dismisses the screen.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase
import com.norvevex.mcdonalds.user_usecases.favourites.SendSelectedFavouritesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavouriteOnBoardingViewModel @Inject constructor(
    private val getFavourites: GetFavouriteProductsUseCase,
    private val sendFavourites: SendSelectedFavouritesUseCase
) : BaseViewModelWithActions<FavouriteOnBoardingViewModel.UiState, FavouriteOnBoardingViewModel.UiIntent, FavouriteOnBoardingViewModel.UiAction>() {

    /**
     * Selection lives here rather than in UiState. It is keyed by product name, so two products
     * sharing a name count as one entry.
     */
    private val itemsSelected: MutableMap<String, FavoriteProduct> = mutableMapOf()

    override val initialViewState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadFavourites -> loadFavourites()
            is UiIntent.ProductClicked -> manageItemClicked(intent.itemClicked)
            is UiIntent.ContinueButtonClicked -> continueClicked(intent.isAccept)
        }
    }

    private fun loadFavourites() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            setState { copy(loading = true) }
            getFavourites()
                .fold(
                    {
                        // The first fold branch is the failure path; it leaves favouritesList
                        // unchanged.
                        manageError()
                    },
                    {
                        setState { copy(loading = false, favouritesList = it) }
                    }
                )
        }
    }

    private fun manageError() {
        setState { copy(loading = false) }
        dispatchAction(UiAction.ShowGenericFailure)
    }

    private fun manageItemClicked(itemClicked: FavoriteProduct) {

            // isSelected chooses the branch: a selected product is stored, overwriting by name,
            // and an unselected one is removed. Selecting A, selecting B, then deselecting A
            // leaves only B, so the button stays enabled.
            itemClicked.isSelected.case_(
                { itemsSelected.put(itemClicked.name, itemClicked) },
                { itemsSelected.remove(itemClicked.name) }
            )

        setState {
            copy(acceptButtonEnabled = itemsSelected.isNotEmpty())
        }
    }


    private fun continueClicked(accept: Boolean) {
        viewModelScope.launch {
            setState { copy(loading = true) }

            // Declining still sends a request, but with an empty list, whatever was selected.
            val items = if (accept) {
                itemsSelected.values.toList()
            } else {
                listOf()
            }

            sendFavourites(items)
                .fold(
                    {
                        setState { copy(loading = false) }
                        manageError()
                    },
                    {
                        setState { copy(loading = false) }
                        dispatchAction(UiAction.Dismiss)
                    }
                )
        }
    }


    sealed class UiIntent {
        data object LoadFavourites : UiIntent()

        data class ContinueButtonClicked(
            val isAccept: Boolean
        ) : UiIntent()

        data class ProductClicked(
            val itemClicked: FavoriteProduct
        ) : UiIntent()

    }

    data class UiState(
        val loading: Boolean = false,
        val favouritesList: List<FavoriteProduct> = listOf(),
        val acceptButtonEnabled: Boolean = false
    )

    sealed class UiAction {
        data object ShowGenericFailure : UiAction()
        data object Dismiss : UiAction()
    }
}
