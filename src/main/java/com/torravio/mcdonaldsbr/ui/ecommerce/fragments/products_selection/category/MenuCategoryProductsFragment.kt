/*
 * Shows the products of a menu category under a search bar and routes every user event to
 * MenuCategoryProductsViewModel as a UiIntent. Rendering follows the view model's state flow: the
 * screen content and the toolbar cart badge each collect it on their own, both starting from a
 * default UiState. One-shot UiActions come in on a separate flow and become an error message, the
 * product detail dialog, or navigation to orders or the cart. The loading flag is passed to a
 * LoadingOverlay found with findInHierarchy. Data is requested only when the view is built fresh,
 * not when it is restored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.search_bar.SearchBarCompose
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.ProductsEmptyViewSearch
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products.MenuCategoriesProducts
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.compose.commons.toolbar.TopToolbarExtraIcons
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.norvevex.mcdonalds.core_ui.extensions.navigateToDeepLink
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.home_ui.ui.compose.header.BagCartComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuCategoryProductsFragment : Hilt_MenuCategoryProductsFragment(), ProductDetailDialogActions, ToolbarActions {

    /**
     * Scoped to this fragment through viewModels(), so state outlives view recreation, which the
     * isViewRestored check in onBindViews relies on.
     */
    private val viewModel: MenuCategoryProductsViewModel by viewModels()

    /**
     * The right-side icons collect state themselves so the cart badge follows cartItemsAmount.
     * Passing this fragment as actions sends toolbar callbacks to the overrides at the end of the
     * class.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig.TopToolbarWithExtraAction =
        WindowComposeBarConfig.TopToolbarWithExtraAction(
            title = R.string.menu_category_list_title,
            extraIcons = TopToolbarExtraIcons(
                rightIcons = {
                    val uiState by viewModel.state.collectAsState(initial = UiState())
                    BagCartComposable(cartItemsAmount = uiState.cartItemsAmount, onClick = { navigateToCart() })
                    Spacer(modifier = Modifier.width(spacing16))
                },
            ),
            actions = this,
        )

    override val loginBannerConfig: LoginBannerConfig = LoginBannerConfig.Visible

    /**
     * Turns each one-shot UiAction from the view model into a UI effect. Each branch reaches its
     * target through a nullable lookup, so a missing owner or nav controller drops the action
     * silently.
     */
    private fun handleAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.ShowGenericError -> {
                // The action carries no details, so a GenericFailure is always shown whatever
                // caused the error.
                findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(Failure.GenericFailure())
            }

            is UiAction.GoToProductDetail -> {
                navigateToProductDetail(productDetailArgs = uiAction.args)
            }

            is UiAction.NavigateToMyOrders -> {
                val action = MenuCategoryProductsFragmentDirections.actionGlobalMyOrderFragment(
                    args = uiAction.args,
                )
                // The navigation is deferred through launchDelayed rather than run at once.
                launchDelayed {
                    safeNavigateTo(action)
                }
            }

            is UiAction.GoToCart -> {
                launchDelayed {
                    // The cart is opened through a deep link built from a scheme string resource.
                    // This differs from the toolbar cart icon, which goes through
                    // EcommerceMediatorOwner.
                    findSafeNavController()?.navigateToDeepLink(schema = getString(R.string.ecommerce_cart_scheme))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so it is set up once per fragment instance rather than once per
        // view, and it is tied to the STARTED lifecycle state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { uiAction ->
                handleAction(uiAction)
            }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // A restored view keeps the view model's current state, so LoadData is sent only for a
        // fresh view and avoids a reload.
        if (!isViewRestored) {
            viewModel.sendIntent(intent = UiIntent.LoadData)
        }
    }

    @Composable
    override fun ScreenContent() {
        // The default UiState is rendered until the first real emission arrives.
        val uiState by viewModel.state.collectAsState(initial = UiState())

        Content(uiState = uiState)
    }

    @Composable
    private fun Content(uiState: UiState) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SearchBarCompose(
                    placeholderText = getString(R.string.ecommerce_category_placeholder_search_text),
                    onSearchTextChanged = { text ->
                        viewModel.sendIntent(intent = UiIntent.SearchProduct(searchText = text))
                    },
                    onFocusChangeListener = { state ->
                        viewModel.sendIntent(intent = UiIntent.SetFocusStateSearchBar(isFocused = state))
                    },
                )

                // The branch order matters. An empty search with no categories shows the
                // empty-results view. Any categories show the list. With no categories and no
                // empty search, for example before the first load, only the search bar is drawn.
                when {
                    uiState.isEmptySearch && uiState.menuCategories.isEmpty() -> {
                        ProductsEmptyViewSearch()
                    }

                    uiState.menuCategories.isNotEmpty() -> {
                        MenuCategoriesProducts(
                            menuCategories = uiState.menuCategories,
                            isSearchBarFocused = uiState.mustHideTabs,
                            onChangeSection = { tab ->
                                viewModel.sendIntent(intent = UiIntent.SelectTab(position = tab))
                            },
                            onClickProduct = { product ->
                                viewModel.sendIntent(intent = UiIntent.ProductSelected(product = product))
                            },
                        )
                    }
                }
            }

            // Runs on every recomposition of this content, so the overlay keeps pace with
            // uiState.loading.
            findInHierarchy<LoadingOverlay>()?.loading(enable = uiState.loading)
        }
    }

    /**
     * Shows the detail as a dialog instead of navigating. Closing it asks the view model to
     * refresh the product, and an add-to-cart tells the header owner to update its cart count.
     */
    private fun navigateToProductDetail(productDetailArgs: ProductDetailArgs) {
        appDialogManager.showProductDetail(
            productDetailArgs = productDetailArgs,
            productDetailDialogActions = this,
            onDismiss = {
                viewModel.sendIntent(intent = UiIntent.RefreshProduct)
            },
            onProductAddedToCart = {
                findInHierarchy<HeaderOwner>()?.updateAmountCartItems()
            },
        )
    }

    override fun navigateToMyOrders() {
        // Goes through the view model with default MyOrdersArgs instead of navigating directly.
        viewModel.sendIntent(intent = UiIntent.GoToMyOrders(MyOrdersArgs()))
    }

    override fun navigateToCart() {
        findInHierarchy<EcommerceMediatorOwner>()?.goToCart()
    }

    override fun onBackPressed() {
        // Back pops this screen off the fragment's own nav controller.
        findNavController().popBackStack()
    }
}
