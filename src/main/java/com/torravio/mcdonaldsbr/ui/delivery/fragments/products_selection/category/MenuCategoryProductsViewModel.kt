/*
 * Drives a category products screen through three intents that manageIntent routes to private
 * handlers. LoadData fetches the selected restaurant's categories into allCategories, logs a
 * screen event, and builds the tab sections, marking the category named in the navigation args as
 * selected. SelectTab and ProductSelected only read allCategories, so they need LoadData to have
 * finished first. SelectTab rebuilds the sections and the product list for the chosen tab and
 * reports impressions. ProductSelected logs a click and asks the view to open the product detail.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.Category
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.products.GetCategoriesUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MenuCategoryProductsViewModel @Inject constructor(
  private val getCategories: GetCategoriesUseCase,
  private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
  private val getDeliveryState: GetDeliveryStateUseCase,
  private val analyticsManager: AnalyticsManager,
  savedStateHandle: SavedStateHandle
): BaseViewModelWithActions<MenuCategoryProductsViewModel.UiState, MenuCategoryProductsViewModel.UiIntent, MenuCategoryProductsViewModel.UiAction>() {

  // region UI

  data class UiState(
    val loading: Boolean = false,
    val sections: List<CategorySection> = emptyList(),
    val products: List<CategoryProduct> = emptyList(),
  )

  /**
   * Inputs from the view, handled one at a time by manageIntent.
   */
  sealed class UiIntent {
    object LoadData : UiIntent()
    data class SelectTab(val position: Int) : UiIntent()
    data class ProductSelected(val product: CategoryProduct) : UiIntent()
  }

  /**
   * One-off events for the view, sent through dispatchAction rather than kept in UiState.
   */
  sealed class UiAction {
    object ShowGenericError : UiAction()
    class GoToProductDetail(val args: ProductDetailArgs) : UiAction()
  }

  // endregion

  override val initialViewState = UiState()

  override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      is UiIntent.LoadData -> loadData()
      is UiIntent.SelectTab -> onSelectTab(intent.position)
      is UiIntent.ProductSelected -> onProductSelected(intent.product)
    }
  }

  // region Initialization

  private val args = savedStateHandle.get<MenuCategoryProductsArgs>("args")

  /**
   * Empty until loadData's coroutine assigns it. Until then, onSelectTab shows no products and
   * onProductSelected sends no analytic but still navigates.
   */
  private var allCategories: List<Category> = emptyList()

  // endregion

  // region Intents

  private fun loadData() {
    // manageIntent returns before this coroutine finishes, so later intents can arrive while
    // categories are still loading.
    viewModelScope.launch {
      setState { copy(loading = true) }

      // Takes only the first emission of the delivery state. A Left result or a null type is sent
      // as an empty option type.
      analyticsManager.setGAScreenEvent(
        eventName = EcommerceTagAnalytics.NAV_ECO_CATEGORIES,
        properties = mapOf(
          AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to when (val it = getDeliveryState().first()) {
            is Either.Right -> it.value.type?.name ?: ""
            is Either.Left -> ""
          }
        )
      )

      // With no selected restaurant the id passed is "". A failed fetch becomes an empty list.
      allCategories = getCategories(
        id = (getSelectedRestaurant().orNull())?.id ?: "",
        offers = false
      ).orNull() ?: emptyList()
      // The error does not stop the update below, so loading still turns off, with empty sections.
      if (allCategories.isEmpty()) {
        dispatchAction(UiAction.ShowGenericError)
      }

      // Sections are built with the category from the args, if any, as the selected one.
      setState {
        copy(
          loading = false,
          sections = allCategories.toCategorySections(
            categoryTitle = args?.category
          )
        )
      }
    }
  }

  private fun onSelectTab(categoryIndex: Int) {
    // An out-of-range index, such as 5 with three categories, gives empty products and a null
    // title.
    val allProducts = allCategories.getOrNull(categoryIndex)?.products ?: emptyList()
    val selectedCategoryName = allCategories.getOrNull(categoryIndex)?.title
    setState {
      copy(
        sections = allCategories.toCategorySections(
          categoryTitle = selectedCategoryName
        ),
        products = allProducts.toPresentation()
      )
    }
    // Impressions use the domain products, not the presentation list held in state.
    analyticsManager.sendFunnelImpressions(products = allProducts)
  }

  private fun onProductSelected(product: CategoryProduct) {
    // Searches every category for the id. If several categories hold it, the first one wins.
    allCategories.mapNotNull { category ->
      category.products.find { it.id == product.id }
    }.firstOrNull()?.let {
      analyticsManager.sendEcommerceAnalytic(
        EcommerceFunnelData(
          product = it.toProductAnalytic(
            index = state.value.products.indexOf(product)
          ),
          eventAction = AnalyticAction.Click,
          eventCategory = "menu",
          eventLabel = "productClick"
        )
      )
    }
    // Navigation happens even when no matching product was found above.
    dispatchAction(UiAction.GoToProductDetail(ProductDetailArgs(productId = product.id)))
  }

  // endregion

}
