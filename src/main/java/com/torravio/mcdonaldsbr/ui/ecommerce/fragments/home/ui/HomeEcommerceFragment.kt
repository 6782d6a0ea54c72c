/*
 * Runs the ecommerce home screen, which shows a section tab bar, an Epoxy item list and
 * order-status banners, and drives it in one direction only. Taps, banner callbacks and lifecycle
 * events become UiIntents sent to HomeEcommerceViewModel. Each state emission redraws the screen
 * in updateUi. One-off UiActions are routed in handleAction to navigation, dialogs or parent
 * owners found with findInHierarchy. Both flows are collected through addRepeatingJob at STARTED.
 * onResume and onPause send InitCollects and CancelCollects as a pair. Deep-link scheme extras are
 * read from NavigatorOwner and handed back to the view model as ManageScheme.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentHomeEcommerceBinding
import com.torravio.mcdonaldsbr.databinding.HomeEcommerceHeaderBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.commons.TabSelectedListener
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.CurrentOrderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy.HomeDeliveryController
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogActions
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.norvevex.mcdonalds.core_ui.extensions.navigateToDeepLink
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.interfeces.LoyaltyOwner
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getDeliveryTypeInCustomScheme

/**
 * Also implements ProductDetailDialogActions, so the product detail dialog opened in handleAction
 * can call back into navigateToMyOrders and navigateToCart on this fragment.
 */
@AndroidEntryPoint
class HomeEcommerceFragment :
    Hilt_HomeEcommerceFragment(),
    ProductDetailDialogActions {

    /**
     * Field-injected by Hilt, so it is usable only after injection; it is read only by
     * showRatingOrderAlert.
     */
    @Inject
    lateinit var surveyDialog: SurveyDialogManager

    /**
     * Handed to the base class, which inflates the layout with it and exposes the result as
     * binding.
     */
    override val getBinding: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentHomeEcommerceBinding
        get() = FragmentHomeEcommerceBinding::inflate
    /**
     * Applied again on every state update and when the product detail dialog callback runs, so the
     * restaurant bars stay shown while this screen is active.
     */
    override val windowBarsConfig: WindowBarsConfig
        get() = WindowBarsConfig.showRestaurantBars

    override val loginBannerConfig: LoginBannerConfig
        get() = LoginBannerConfig.Cart

    private val viewModel: HomeEcommerceViewModel by viewModels()

    /**
     * Built when the fragment is constructed, but each lambda reads viewModel only when it is
     * invoked. Repeat order sends the order id as a String. Show more opens my orders with
     * position 1, while the plain my-orders tap uses default MyOrdersArgs.
     */
    private val controller =
        HomeDeliveryController(
            onFeaturedSelected = {
                viewModel.sendIntent(UiIntent.OnFeaturedSelected(it))
            },
            onLoyaltyProductSelected = {
                viewModel.sendIntent(UiIntent.OnLoyaltyProductSelected(it))
            },
            onMyOrdersSelected = {
                viewModel.sendIntent(UiIntent.SelectMyOrders(MyOrdersArgs()))
            },
            onClickRepeatOrder = {
                viewModel.sendIntent(UiIntent.RepeatOrder(it.orderId.toString()))
            },
            onClickShowMore = {
                viewModel.sendIntent(UiIntent.SelectMyOrders(MyOrdersArgs(position = 1)))
            },
        )

    /**
     * A getter, so binding.content is read on each access and no header binding reference is kept
     * by this field.
     */
    private val contentBinding: HomeEcommerceHeaderBinding get() = binding.content

    /**
     * Fragment lifecycle reaches STARTED only after the view is created, so updateUi and
     * handleAction can use the bindings from inside these collectors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume and balanced by CancelCollects in onPause; pending orders are
        // checked again each time the screen comes back.
        viewModel.sendIntent(UiIntent.InitCollects)
        viewModel.sendIntent(UiIntent.CheckPendingOrders)
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        // A tab with no position, or a null tab, gives index 0 through orZero.
        val listener = object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectedIndex = tab?.position.orZero()
                viewModel.sendIntent(UiIntent.SelectTab(selectedIndex))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        }

        with(contentBinding) {
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            rvItems.adapter = controller.adapter
            // Tabs themselves are rebuilt from state in addTabs; this listener only reports the
            // chosen index to the view model.
            homeTabLayout.addOnTabSelectedListener(listener)

            // error view button retry
            errorView.btRetry.setOnClickListener { viewModel.sendIntent(UiIntent.Retry) }
        }
        binding.pickUpBanner.onSelectMethod = {
            viewModel.sendIntent(UiIntent.SelectPickUpMethod)
        }

        binding.pickUpBanner.onOrderDetail = {
            viewModel.sendIntent(UiIntent.OnOrderDetail)
        }

        binding.deliveryBanner.onOrderDetail = {
            viewModel.sendIntent(UiIntent.OnOrderDetail)
        }

        binding.multipleOrdersBanner.onSeeOrders = {
            viewModel.sendIntent(UiIntent.SelectMyOrders(MyOrdersArgs()))
        }

        // A first bind asks for LoadContent; a restored view, for example after returning from
        // another screen, asks for RefreshContent instead.
        if (!isViewRestored) viewModel.sendIntent(UiIntent.LoadContent) else viewModel.sendIntent(
            UiIntent.RefreshContent
        )
    }

    /**
     * Runs for every state emission and rewrites the whole screen from that state: loading
     * overlay, window bars, tabs, list models, banners, error view and tab bar visibility.
     */
    private fun updateUi(uiState: UiState) = with(contentBinding) {
        findInHierarchy<LoadingOverlay>()?.loading(uiState.isLoading)

        findInHierarchy<WindowBarsOwner>()?.setWindowBarsConfig(windowBarsConfig)

        addTabs(uiState.sections)
        // Epoxy builds models only on request, so items must be assigned before requestModelBuild.
        controller.items = uiState.items
        controller.requestModelBuild()

        bindOrderStatus(uiState.currentOrderStatus)
        errorView.root.visible(uiState.showError)
        homeTabLayout.visible(uiState.showTabBar)
    }

    /**
     * CancelCollects is sent before super.onPause, pairing with the InitCollects sent in onResume.
     */
    override fun onPause() {
        viewModel.sendIntent(UiIntent.CancelCollects)
        super.onPause()
    }

    private fun addTabs(categories: List<String>) {
        with(contentBinding.homeTabLayout) {
            // All tabs are dropped and re-added on each state update. Passing false to addTab
            // keeps the new tab from being selected.
            removeAllTabs()
            categories.forEach { category ->
                this.addTab(this.newTab().setText(category), false)
            }
        }
    }

    private fun handleAction(action: UiAction) {
        // Each UiAction maps to one screen-side effect. Any action not matched here falls into the
        // final else branch and is ignored.
        when (action) {
            is UiAction.GoToMenuCategories -> navigateToMenuCategories(action.args)
            is UiAction.ShowGenericFailure -> showGenericFailureAlert()
            is UiAction.GoToProductDetail -> {
                // The trailing lambda puts back this screen's window bars and login banner
                // configs, which the product detail dialog may have changed.
                appDialogManager.showProductDetail(
                    productDetailArgs = action.args,
                    productDetailDialogActions = this,
                ) {
                    // Keep navigation bars
                    findInHierarchy<WindowBarsOwner>()?.setWindowBarsConfig(windowBarsConfig)
                    // Keep login banner
                    findInHierarchy<LoginBannerOwner>()?.setLoginBannerConfig(loginBannerConfig)
                }
            }

            is UiAction.GoToMyOrders -> {
                // Navigation is wrapped in launchDelayed here, as for pick-up method and order
                // detail. navigateToMenuCategories navigates at once instead.
                HomeEcommerceFragmentDirections.actionHomeDeliveryFragmentToMyOrdersFragment(
                    args = action.args
                ).also { directions ->
                    launchDelayed {
                        safeNavigateTo(directions)
                    }
                }
            }

            is UiAction.ChangeDeliveryType -> {
                findInHierarchy<EcommerceMediatorOwner>()?.onChangeDeliveryType(action.type)
            }

            is UiAction.GoToSelection -> {
                // The dismissal callback passes the canceled flag back so the view model can react
                // to the restaurant dialog being closed without a choice.
                findInHierarchy<EcommerceOwner>()?.openRestaurantAddressSelection(
                    openSourceType = action.type,
                    deliveryType = action.country,
                ) { canceled ->
                    viewModel.sendIntent(UiIntent.OnRestaurantDialogDismissed(canceled))
                }
            }

            is UiAction.ShowPermissionRequest -> {
                // The GPS alert result reaches the view model as ManageRequestPermission, with
                // true for accept and false for cancel.
                findInHierarchy<ShowMessageDispatcherOwner>()?.showGpsAlertPermission(
                    accept = {
                        viewModel.sendIntent(UiIntent.ManageRequestPermission(true))
                    },
                    cancel = {
                        viewModel.sendIntent(UiIntent.ManageRequestPermission(false))
                    },
                )
            }

            is UiAction.ChangePlace -> {
                findInHierarchy<EcommerceMediatorOwner>()?.onChangePlace(action.type)
            }

            is UiAction.ShowConfirmationAlert -> {
                // Title, buttons and both callbacks come from the action itself, so the view model
                // decides what confirming or cancelling does.
                ecommerceDialogManager.showInformationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                )
            }

            is UiAction.GoToPickUpMethodSelection -> {
                HomeEcommerceFragmentDirections.actionHomeDeliveryFragmentToOrderPickingMethodsFragment(
                    action.args
                ).also { directions ->
                    launchDelayed { safeNavigateTo(directions) }
                }
            }

            is UiAction.GoToOrderDetail -> {
                HomeEcommerceFragmentDirections.actionHomeDeliveryFragmentToOrderDetailFragment(
                    action.order
                ).also { directions ->
                    launchDelayed { safeNavigateTo(directions) }
                }
            }

            is UiAction.ShowRatingOrder -> {
                showRatingOrderAlert(action.args)
            }

            is UiAction.ShowDeliveryConfirmationAlert -> {
                orderDialogManager.showDeliveryConfirmationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                )
            }

            is UiAction.CheckForScheme -> {
                checkForScheme(action.isFromRestaurantSelection, action.removeExtra)
            }

            is UiAction.ShowAnonymousAlert -> dialogManager.showLoginRegisterAlert(
                onConfirm = action.onConfirm
            )

            is UiAction.GoLogin -> {
                // The login opens as the app's authentication dialog; the action goes on once the
                // user is logged.
                findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication(
                    actions = AuthenticationDialogActions(onUserLogged = action.onConfirm)
                )
            }

            is UiAction.ShowProductUnavailable -> {
                showProductUnavailable()
            }

            is UiAction.ShowLoyaltySignUp ->
                findInHierarchy<LoyaltyOwner>()?.showLoyaltySignUp()

            is UiAction.GoToCart -> {
                // The cart is reached by a deep link whose scheme comes from a string resource,
                // not by a generated direction.
                launchDelayed {
                    findSafeNavController()?.navigateToDeepLink(
                        getString(R.string.ecommerce_cart_scheme)
                    )
                }
            }

            is UiAction.GoToIntro -> {
                // Before opening the intro deep link, the bars are switched to onlyTopBar. When
                // the action asks for it, the stored scheme extra is cleared first.
                launchDelayed {
                    findInHierarchy<WindowBarsOwner>()?.setWindowBarsConfig(WindowBarsConfig.onlyTopBar)
                    if (action.removeExtra) {
                        clearScheme {
                            Timber.d("Scheme cleared")
                        }
                    }

                    findSafeNavController()?.navigateToDeepLink(
                        getString(R.string.ecommerce_intro_scheme)
                    )
                }
            }

            is UiAction.ClearScheme -> clearScheme(action.onFinishCallback)

            is UiAction.ClearEcommerceCache ->
                findInHierarchy<CacheMediatorOwner>()?.clearEcommerceAndProducts(action.endCallBack)

            is UiAction.CleanEcommerceCacheAndShowRestaurantSelection ->
                findInHierarchy<CacheMediatorOwner>()?.clearEcommerceAndProducts {
                    // Only after both caches are cleared does the view model get the same type and
                    // country back, to open restaurant selection.
                    viewModel.sendIntent(UiIntent.GoToRestaurantSelection(action.type, action.country))
                }

            UiAction.GoToLoyalty -> {
                findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.loyaltyFragment)
            }

            else -> Unit
        }
    }

    /**
     * Calls getAdditionalInfo with its default argument and discards the result, then invokes
     * onFinished right away on the same call. onFinished runs even when no NavigatorOwner is
     * found.
     */
    private fun clearScheme(
        onFinished: () -> Unit
    ) {
        findInHierarchy<NavigatorOwner>()?.getAdditionalInfo()
        onFinished()
    }

    /**
     * At most one banner is shown, matching the status subtype, and a null status hides all three.
     * The delivery banner receives the inner status, while the pick-up and multiple-orders banners
     * receive the whole status object.
     */
    private fun bindOrderStatus(currentOrderStatus: CurrentOrderStatus?) {
        val isDeliveryVisible = currentOrderStatus is CurrentOrderStatus.Delivery
        binding.deliveryBanner.visible(isDeliveryVisible)

        val isPickUpVisible = currentOrderStatus is CurrentOrderStatus.PickUp
        binding.pickUpBanner.visible(isPickUpVisible)

        val isMultipleOrdersVisible = currentOrderStatus is CurrentOrderStatus.MultipleOrders
        binding.multipleOrdersBanner.visible(isMultipleOrdersVisible)

        if (isDeliveryVisible) {
            // The explicit casts are needed because the type check is held in a Boolean; each cast
            // matches the check that made its branch run.
            binding.deliveryBanner.status = (currentOrderStatus as CurrentOrderStatus.Delivery).status
        } else if (isPickUpVisible) {
            binding.pickUpBanner.status = currentOrderStatus as CurrentOrderStatus.PickUp
        } else if (isMultipleOrdersVisible) {
            binding.multipleOrdersBanner.status = currentOrderStatus as CurrentOrderStatus.MultipleOrders
        }
    }

    private fun showGenericFailureAlert() {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(Failure.GenericFailure())
    }

    /**
     * Unlike most other navigations in handleAction, this one runs immediately, without
     * launchDelayed.
     */
    private fun navigateToMenuCategories(args: MenuCategoryProductsArgs) {
        HomeEcommerceFragmentDirections.actionHomeDeliveryFragmentToMenuCategoryProductsFragment(
            args
        ).also { directions ->
            safeNavigateTo(directions)
        }
    }

    private fun showRatingOrderAlert(args: CsatItemParcel) {
        // When the CSAT dialog callback runs, the screen name event is sent again and pending
        // orders are re-checked, so a rated order can leave the banners.
        surveyDialog.showCsatRatingOrderDialog(args) {
            viewModel.sendIntent(UiIntent.SendScreenNameEvent)
            viewModel.sendIntent(UiIntent.CheckPendingOrders)
        }
    }

    private fun checkForScheme(isFromRestaurantSelection: Boolean, removeExtra: Boolean) {
        // A missing NavigatorOwner yields an empty string. removeExtra decides whether this first
        // read also removes the extra.
        val additionalInfo = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(removeExtra) ?: ""
        val isEcommerceHomeActive = additionalInfo.isEcommerceHomeDestination()

        // A home-destination scheme that arrives right after restaurant selection is consumed:
        // getAdditionalInfo(true) is called again and an empty scheme is sent. For example,
        // "/ecommerce/home" with isFromRestaurantSelection true sends "", and with false it sends
        // "/ecommerce/home".
        val scheme = if (isEcommerceHomeActive && isFromRestaurantSelection) {
            findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(true)
            ""
        } else {
            additionalInfo
        }

        viewModel.sendIntent(UiIntent.ManageScheme(scheme))
    }

    private fun showProductUnavailable() {
        // A single-button alert. The cancel button is hidden, so accept is the only choice and no
        // confirm callback is attached.
        val config = InformationAlert.Configuration(
            title = getString(R.string.alert_unavailable_product_title),
            message = getString(R.string.alert_unavailable_product_message),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = getString(R.string.alert_dialog_button_accept)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        ecommerceDialogManager.showInformationAlert(config)
    }

    /**
     * Called by the product detail dialog; it goes through the view model like the list's
     * my-orders tap, with default args.
     */
    override fun navigateToMyOrders() {
        viewModel.sendIntent(UiIntent.SelectMyOrders(MyOrdersArgs()))
    }

    /**
     * Unlike navigateToMyOrders, this skips the view model and asks the EcommerceMediatorOwner
     * directly.
     */
    override fun navigateToCart() {
        findInHierarchy<EcommerceMediatorOwner>()?.goToCart()
    }
}

/**
 * The && conditions bind tighter than ||. The string counts as home either when it contains
 * "/ecommerce" with no "_" and no "id" anywhere, including inside other words, or when
 * getDeliveryTypeInCustomScheme finds a delivery type in it. For example, "/ecommerce/home" passes
 * on the first test. "/ecommerce/product?id=1" fails the first test, so the result depends on the
 * second.
 */
private fun String.isEcommerceHomeDestination() =
    contains("/ecommerce") && !contains("_") && !contains("id") || getDeliveryTypeInCustomScheme(this).isNotEmpty()
