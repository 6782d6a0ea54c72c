/*
 * Turns the product-detail dialog's intents into one-shot UI actions and a loading flag. Load
 * reads the e-commerce configuration and the restaurant selection, then reports which detail view
 * to show. Navigation and customization intents are passed on unchanged as matching actions. When
 * a restaurant is selected, it shows loading, waits for the next categories emission and reports
 * the category that now holds the product. The args read from SavedStateHandle set which product
 * is searched for during the whole life of the instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel.UiActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class ProductDetailDialogViewModel @Inject constructor(
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    private val checkIfHasSelectedRestaurant: CheckIfHasSelectedRestaurantUseCase,
    private val getCategoriesFlow: GetCategoriesFlowUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<UiState, UiIntent, UiActions>() {

    override val initialViewState: UiState = UiState()

    /**
     * The navigation args must be saved under the "args" key; if they are absent, construction
     * fails with IllegalArgumentException before any intent is handled.
     */
    private val args: ProductDetailArgs = savedStateHandle["args"]
        ?: throw IllegalArgumentException()
    /**
     * Holds the collection started by the latest restaurant selection; each selection replaces it
     * with a new job.
     */
    private var categoriesFlowJob: Job? = null


    /**
     * Each intent maps to one branch. Only Load and OnRestaurantSelected do work here; the rest
     * just relay their payload as an action.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Load -> {
                load()
            }

            is UiIntent.CustomizeProduct -> {
                dispatchAction(UiActions.GoToCustomizeProduct(intent.productCustomizedArgs))
            }

            is UiIntent.ComeBackToProductDetail -> dispatchAction(UiActions.ShowProductDetail)
            is UiIntent.CustomizedProductReturned -> dispatchAction(UiActions.SaveProduct(intent.parcelProduct))
            is UiIntent.GoToMyOrders -> dispatchAction(UiActions.NavigateToMyOrders)
            is UiIntent.GoToCart -> dispatchAction(UiActions.NavigateToCart)
            is UiIntent.OnRestaurantSelected -> restaurantSelected()
        }
    }

    /**
     * Loading is set first so the view shows progress while the refreshed categories are awaited.
     */
    private fun restaurantSelected() {
        setState { copy(isLoading = true) }
        // The collector cancels its own coroutine once the refreshed categories arrive;
        // without it the collection would keep dispatching refreshes for every later emission.
        categoriesFlowJob = viewModelScope.launch {
            getCategoriesFlow()
                .first
                // Skip the current value and react to the next categories emission
                .drop(1)
                .collect { categories ->
                    val newCategory =
                        categories.firstOrNull { categoryLite: CategoryLite ->
                            categoryLite.products.any { productLite: ProductLite ->
                                productLite.identifier == args.productIdentifier
                            }
                        }?.idRfm
                    // The first category whose products include the dialog's product identifier
                    // wins. For example, if the second and third categories both hold it, the
                    // second one's idRfm is sent; if none holds it, the action carries null.
                    dispatchAction(UiActions.RefreshProductWithNewCategory(newCategory))

                    this@launch.cancel()
                }
        }
    }

    /**
     * The configuration lookup and restaurant check run one after the other before loading is
     * cleared. A failed configuration lookup becomes null through getOrNull, so the V2 flag then
     * comes only from orTrue applied to null.
     */
    private suspend fun load() {
        val config = getConfiguration().getOrNull()
        val hasSelectedRestaurant = checkIfHasSelectedRestaurant()

        setState { copy(isLoading = false) }

        dispatchAction(
            UiActions.SetProductDetailView(
                isProductDetailV2 = config?.activeProductDetailV2.orTrue(),
                hasSelectedRestaurant = hasSelectedRestaurant
            )
        )
    }

    /**
     * Only the loading flag is kept as state; everything else the view reacts to is sent as a
     * one-shot action.
     */
    data class UiState(
        val isLoading: Boolean = false,
    )

    sealed class UiActions {
        data class SetProductDetailView(
            val isProductDetailV2: Boolean,
            val hasSelectedRestaurant: Boolean,
        ) : UiActions()

        /**
         * Carries the matching category's idRfm, or null when no emitted category contains the
         * product.
         */
        data class RefreshProductWithNewCategory(
            val category: String?
        ) : UiActions()

        data class GoToCustomizeProduct(val productCustomizedArgs: ProductCustomizeArgs) :
            UiActions()

        data class SaveProduct(
            val parcelProduct: ParcelProduct,
        ) : UiActions()

        data object NavigateToMyOrders : UiActions()
        data object NavigateToCart : UiActions()
        data object ShowProductDetail : UiActions()
    }

    /**
     * Intents sent by the view; manageIntent handles each one.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data class CustomizeProduct(val productCustomizedArgs: ProductCustomizeArgs) :
            UiIntent()

        data object ComeBackToProductDetail : UiIntent()
        data class CustomizedProductReturned(
            val parcelProduct: ParcelProduct,
        ) : UiIntent()

        data object GoToMyOrders : UiIntent()
        data object GoToCart : UiIntent()
        data object OnRestaurantSelected : UiIntent()
    }
}
