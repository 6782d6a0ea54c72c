/*
 * Builds the nutritional table from the navigation arguments alone. The initial state holds the
 * header, five nutrient rows and the footer of the product passed in, and SelectSibling rebuilds
 * the same rows from one of that product's siblings. OnInfo turns a non-blank link into a GoToWeb
 * action. A screen view is sent to analytics when the view model is created.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import androidx.lifecycle.SavedStateHandle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfo
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoCaloriesId
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoCarbohydratesId
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoFooter
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoHeader
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoLipidsId
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoProteinsId
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoSodiumId
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoValue
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductDetailUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Nutritional table of one product: a header (with the names of its variants to switch to), one
 * row per nutrient and a footer with the link to the full table.
 */
@HiltViewModel
class ProductNutritionalInfoViewModel @Inject constructor(
    private val getDetail: GetMenuProductDetailUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Null when the fragment was opened without arguments; the initial state then has no items,
     * and SelectSibling does nothing.
     */
    private val args = ProductNutritionalInfoFragmentArgs.fromSavedStateHandle(savedStateHandle).args

    /**
     * The product is passed as its own base, so the header lists the product's own siblings.
     */
    override val initialViewState: UiState = UiState(items = args?.let { it.toItems(it) })

    init {
        // Sent once per view model instance, not each time the view is shown again.
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_NUTRITIONAL_DETAIL)
    }

    /**
     * Null, empty or whitespace-only links are dropped without any action.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        // A position outside base.siblings leaves the state unchanged. For siblings [A, B],
        // position 1 shows B's values with B's name as the title, while the header still offers A
        // and B.
        when (intent) {
            is UiIntent.OnInfo -> intent.url?.takeIf { it.isNotBlank() }?.let { dispatchAction(UiAction.GoToWeb(it)) }
            is UiIntent.SelectSibling -> args?.let { base ->
                base.siblings.getOrNull(intent.position)?.let { sibling ->
                    setState { copy(items = sibling.toItems(base)) }
                }
            }
        }
    }

    /** The header keeps listing the variants of [base], whichever of them is shown. */
    private fun ProductNutritionalInfoArgs.toItems(base: ProductNutritionalInfoArgs): List<NutritionalInfo> = listOf(
        NutritionalInfoHeader(
            title = name.orEmpty(),
            siblings = base.siblings.map { it.name.orEmpty() }.takeIf { it.isNotEmpty() }
        ),
        value(NutritionalInfoCaloriesId, R.string.product_name_calories, calories, null),
        value(NutritionalInfoProteinsId, R.string.product_name_proteins, proteins, R.string.product_unit_lipids),
        value(NutritionalInfoCarbohydratesId, R.string.product_name_carbohydrates, carbohydrates, R.string.product_unit_lipids),
        value(NutritionalInfoLipidsId, R.string.product_name_lipids, lipids, R.string.product_unit_lipids),
        value(NutritionalInfoSodiumId, R.string.product_name_sodium, sodium, R.string.product_unit_sodium),
        NutritionalInfoFooter(infoLink = infoLink, infoDescription = infoDescription)
    )

    /**
     * Resolves the name and the optional unit through stringsProvider; calories pass no unit, and
     * percent is never set here.
     */
    private fun value(id: String, name: Int, amount: String?, unit: Int?) = NutritionalInfoValue(
        id = id,
        name = stringsProvider(name),
        amount = amount,
        unit = unit?.let { stringsProvider(it) },
        percent = null
    )
}
