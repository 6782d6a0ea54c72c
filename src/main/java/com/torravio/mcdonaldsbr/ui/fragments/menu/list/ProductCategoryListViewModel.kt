/*
 * Loads categories when the fragment sends CheckAdditionalInfo, taking the country from stored
 * preferences and the category to open from the extra info string. Results go into state as
 * menuList, followed by OnContentLoaded, or into a ShowError message. Row taps and a matching
 * deep-link id both go through navigate, so they build identical arguments.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCategoriesUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Matched at the start of each &-separated part, so "subcategory=5" is not taken as a category.
 */
private const val CATEGORY_PARAM = "category="

/**
 * Menu categories of the session country; a tap opens the combo screen for combo categories and
 * the product screen for the others. A deep link's "category=<id>" opens that category once the
 * list is loaded.
 */
@HiltViewModel
class ProductCategoryListViewModel @Inject constructor(
    private val getMenuCategories: GetMenuProductCategoriesUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Each CheckAdditionalInfo reloads the list; the fragment sends it once per fragment instance.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.CheckAdditionalInfo -> loadCategories(categoryIdFrom(intent.additionalInfo))
            is UiIntent.OnItemClick -> navigate(intent.category)
        }
    }

    /** For "category=12&product=34" gives "12"; null when there is no category parameter. */
    private fun categoryIdFrom(additionalInfo: String?): String? =
        additionalInfo?.split("&")?.firstOrNull { it.startsWith(CATEGORY_PARAM) }
            ?.removePrefix(CATEGORY_PARAM)?.takeIf { it.isNotBlank() }

    private suspend fun loadCategories(categoryToOpen: String?) {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_LIST_CATEGORY)
        setState { copy(isLoading = true) }
        // A missing session country is passed as an empty string. After a successful load the
        // deep-link id is looked up among the loaded categories, and nothing opens when it is
        // absent, e.g. id "12" when only ids "3" and "7" are loaded.
        getMenuCategories(preferencesHandler.getSessionCountry().orEmpty()).fold(
            ifLeft = { failure ->
                setState { copy(isLoading = false) }
                val message = if (failure is NetworkFailure.NoInternetConnection) {
                    R.string.error_no_internet
                } else {
                    R.string.mcentrega_generic_error
                }
                dispatchAction(UiAction.ShowError(stringsProvider(message)))
            },
            ifRight = { categories ->
                setState { copy(isLoading = false, menuList = categories) }
                dispatchAction(UiAction.OnContentLoaded)
                categoryToOpen?.let { id -> categories.firstOrNull { it.id == id }?.let(::navigate) }
            }
        )
    }

    private fun navigate(category: MenuCategory) {
        // Both destinations get the same arguments; the category's info link and description
        // travel on so product pages can fall back to them.
        val args = ProductMenuDetailArgs(
            categoryId = category.id,
            title = category.name,
            description = category.description,
            infoLink = category.infoLink,
            infoDescription = category.infoDescription
        )
        // The combo flag alone picks the destination: true goes to the combo screen, false to the
        // product pager.
        dispatchAction(
            if (category.combo) UiAction.NavigateComboDetail(args) else UiAction.NavigateProductDetail(args)
        )
    }
}
