/*
 * Loads the combos of the category named in the navigation arguments and turns each combo into a
 * page of selectable products. The pages are wrapped with a header and a calories footer built
 * from the same arguments. UiIntents from the fragment either change a page's selection, which
 * rebuilds the header and footer, or ask for the info link, and load errors become a message sent
 * as a UiAction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfo
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoFooter
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoHeader
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoItemId
import com.torravio.mcdonaldsbr.ui.fragments.menu.MenuComboPresentation
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCombosUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A combo category: a header, one page of choices per combo item and a footer with the calories
 * of the products chosen, summed over the items.
 */
@HiltViewModel
class ProductMenuComboViewModel @Inject constructor(
    private val getCombos: GetMenuProductCombosUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * The arguments may be absent; every use goes through ?. with a null or empty fallback.
     */
    private val args = ProductMenuComboFragmentArgs.fromSavedStateHandle(savedStateHandle).args

    override val initialViewState: UiState = UiState()

    /**
     * Loading starts when the view model is created, not when a view appears, so a recreated
     * fragment reuses the state that is already loaded.
     */
    init {
        viewModelScope.launch { loadCombos() }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnItemSelected -> selectProduct(intent.itemId, intent.productSelected)
            // A missing or blank link sends nothing.
            UiIntent.InfoLinkClick -> args?.infoLink?.takeIf { it.isNotBlank() }?.let {
                dispatchAction(UiAction.GoToInfoLink(it))
            }
        }
    }

    private suspend fun loadCombos() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_LIST)
        setState { copy(isLoading = true) }
        // A null categoryId is sent as an empty string. The Either result is folded: a failure
        // clears loading and picks a message, while success builds the pages.
        getCombos(args?.categoryId.orEmpty()).fold(
            ifLeft = { failure ->
                setState { copy(isLoading = false) }
                val message = if (failure is NetworkFailure.NoInternetConnection) {
                    // A lack of connection gets its own message; every other failure shares the
                    // generic one.
                    R.string.error_no_internet
                } else {
                    R.string.mcentrega_generic_error
                }
                dispatchAction(UiAction.ShowError(stringsProvider(message)))
            },
            ifRight = { combos ->
                val pages = combos.mapIndexed { index, combo ->
                    MenuComboPresentation(id = "$ComboInfoItemId$index", items = combo.items.map { it.toProduct() })
                }
                setState { copy(isLoading = false, combos = withHeaderAndFooter(pages)) }
            }
        )
    }

    /**
     * Pages keep the ids given at load, ComboInfoItemId followed by the page's index (the third
     * combo ends in 2), and itemId is matched against them; a null or unknown id changes no page,
     * but the header and footer are still rebuilt.
     */
    private fun selectProduct(itemId: String?, productSelected: Int) {
        setState {
            // filterIsInstance drops the old header and footer, which withHeaderAndFooter then
            // builds again from the new selection.
            val pages = combos.filterIsInstance<MenuComboPresentation>().map {
                if (it.id == itemId) it.copy(selected = productSelected) else it
            }
            copy(combos = withHeaderAndFooter(pages))
        }
    }

    /**
     * A selected index outside a page's items finds no product and adds nothing.
     */
    private fun withHeaderAndFooter(pages: List<MenuComboPresentation>): List<ComboInfo> {
        // Calories are summed over the chosen product of each page; values that are not numbers
        // count as zero.
        val calories = pages.sumOf { page ->
            page.items.getOrNull(page.selected)?.calories?.trim()?.toDoubleOrNull() ?: 0.0
        }
        // Whole sums print without a decimal part: 250 and 150 give "400", while 250 and 120.5
        // give "370.5".
        return listOf(ComboInfoHeader(title = args?.title, description = args?.description)) +
            pages +
            ComboInfoFooter(
                numCalories = if (calories % 1.0 == 0.0) calories.toLong().toString() else calories.toString(),
                infoDescription = args?.infoDescription,
                infoLink = args?.infoLink
            )
    }
}

/**
 * Copies each field of the catalog MenuProduct into the domain Product; null siblings become an
 * empty list, and each sibling is converted the same way, recursively.
 */
private fun MenuProduct.toProduct(): Product = Product(
    id = id,
    category = category,
    name = name,
    description = description,
    weight = weight,
    calories = calories,
    caloriesPercentage = caloriesPercentage,
    proteins = proteins,
    proteinsPercentage = proteinsPercentage,
    carbohydrates = carbohydrates,
    carbohydratesPercentage = carbohydratesPercentage,
    lipids = lipids,
    lipidsPercentage = lipidsPercentage,
    sodium = sodium,
    sodiumPercentage = sodiumPercentage,
    image = image,
    urlPdf = urlPdf,
    country = country,
    hideExtraInfo = hideExtraInfo,
    subcategoryName = subcategoryName,
    subcategoryDescription = subcategoryDescription,
    subcategoryImage = subcategoryImage,
    siblings = siblings.orEmpty().map { it.toProduct() }
)
