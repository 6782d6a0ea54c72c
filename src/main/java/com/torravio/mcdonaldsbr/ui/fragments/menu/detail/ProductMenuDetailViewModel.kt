/*
 * Loads a category's products once, when the view model is created, using the category id from the
 * navigation arguments, and reports the outcome as a SetItems or ShowError action along with the
 * loading flag. The loaded list is kept in products so that selectPage can clamp any requested
 * page and set the arrow flags from its size. A tap on a product becomes nutritional info
 * arguments that combine the product's values with the category's link and description.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductDetailViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductDetailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductDetailViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductDetailUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The products of one menu category, shown a page at a time; back and next are offered only where
 * there is a page to go to, and a tap opens the product's nutritional information.
 */
@HiltViewModel
class ProductMenuDetailViewModel @Inject constructor(
    private val getDetail: GetMenuProductDetailUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Read once; args can be null, and then the title and info link and description are null and
     * the category id is sent as an empty string.
     */
    private val args = ProductMenuDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).args

    override val initialViewState: UiState = UiState(title = args?.title)

    private var products: List<MenuProduct> = emptyList()

    init {
        // Loading at creation rather than on a view event lets a recreated view reuse the loaded
        // state instead of fetching again.
        viewModelScope.launch { loadProducts() }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SelectPage -> selectPage(intent.selectedPage)
            is UiIntent.OnItemClick -> {
                analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_NUTRITIONAL_DETAIL)
                dispatchAction(
                    UiAction.ShowNutritionalInfo(
                        intent.menuProduct.toNutritionalInfoArgs(args?.infoLink, args?.infoDescription)
                    )
                )
            }
        }
    }

    private suspend fun loadProducts() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_LIST)
        setState { copy(isLoading = true) }
        // On failure only a lack of connection gets its own message; any other failure gets the
        // generic one. SetItems is dispatched before selectPage(0) so the pager has its pages when
        // the move arrives.
        getDetail(args?.categoryId.orEmpty()).fold(
            ifLeft = { failure ->
                setState { copy(isLoading = false) }
                val message = if (failure is NetworkFailure.NoInternetConnection) {
                    R.string.error_no_internet
                } else {
                    R.string.mcentrega_generic_error
                }
                dispatchAction(UiAction.ShowError(stringsProvider(message)))
            },
            ifRight = { items ->
                products = items
                setState { copy(isLoading = false) }
                dispatchAction(UiAction.SetItems(items))
                selectPage(0)
            }
        )
    }

    /**
     * With 3 products, page 5 gives index 2, so back shows and next hides, and page -1 gives 0.
     * With no products the upper bound is raised to 0, so the index is 0 and both arrows hide.
     */
    private fun selectPage(page: Int) {
        val index = page.coerceIn(0, (products.size - 1).coerceAtLeast(0))
        setState {
            copy(currentItem = index, visibleBack = index > 0, visibleNext = index < products.size - 1)
        }
        // Dispatched even when the index is unchanged; the fragment skips the move when the pager
        // is already there.
        dispatchAction(UiAction.MoveToPosition(index))
    }
}

/**
 * The product's own nutritional table link wins over the category's; siblings carry the same
 * fallback.
 */
internal fun MenuProduct.toNutritionalInfoArgs(infoLink: String?, infoDescription: String?): ProductNutritionalInfoArgs =
    ProductNutritionalInfoArgs(
        name = name,
        calories = calories,
        carbohydrates = carbohydrates,
        proteins = proteins,
        lipids = lipids,
        sodium = sodium,
        infoLink = urlPdf?.takeIf { it.isNotBlank() } ?: infoLink,
        infoDescription = infoDescription,
        siblings = siblings.orEmpty().map { it.toNutritionalInfoArgs(infoLink, infoDescription) }
    )
