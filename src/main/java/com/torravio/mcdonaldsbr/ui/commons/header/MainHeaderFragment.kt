/*
 * Hosts the main ecommerce header as Compose content and connects it to MainHeaderViewModel, which
 * is scoped to the activity. Header clicks become UiIntents. The view model's UiActions are
 * collected while the fragment is started and handled in handleAction, which navigates, shows
 * dialogs and tooltips, or calls owners found in the hierarchy. A parent can register a view whose
 * top margin follows the header height, and can drive the walkthrough, toasts and modal through
 * public methods. The fragment's own state is relatedView and the tooltip it currently tracks.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsOwner
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.HeaderToastType
import com.torravio.mcdonaldsbr.ui.commons.custom_views.ToolTip
import com.torravio.mcdonaldsbr.ui.commons.custom_views.createToolTip
import com.norvevex.mcdonalds.configuration_domain.app_config.StyleFarRestaurantAlert
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseWrapContentScaffold
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.norvevex.mcdonalds.core_ui.extensions.navigateToDeepLink
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.home_ui.ui.compose.header.MainHeaderAddressActions
import com.norvevex.mcdonalds.home_ui.ui.compose.header.MainHeaderCompose
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs in a coroutine on the view's tree lifecycle owner, so nothing happens while the view has no
 * such owner. The view's layoutParams must be MarginLayoutParams, and reassigning them makes the
 * view lay out again.
 */
fun View.setRelatedViewTopMargin(topMargin: Int) {
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        val itemParams = (layoutParams as ViewGroup.MarginLayoutParams)
        itemParams.topMargin = topMargin
        layoutParams = itemParams
    }
}

@AndroidEntryPoint
class MainHeaderFragment : Hilt_MainHeaderFragment(), WindowBarsOwner, LoginBannerOwner {

    /**
     * The header is part of the bars of the screens that ask for it, so it asks for no bars or banner of its own (its
     * base's requests find it first), and it is as tall as its content, without a screen's scaffold.
     */
    override fun setWindowBarsConfig(config: WindowBarsConfig) = Unit

    override fun setLoginBannerConfig(state: LoginBannerConfig) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { BaseWrapContentScaffold { ScreenContent() } }
    }

    /**
     * Actions are collected once per fragment instance rather than per view, and the collection is
     * tied to the STARTED state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {
        super.onBindViews(root, savedInstanceState, isViewRestored)
        // A restored view keeps the state already held by the activity-scoped view model, so Load
        // is sent only for a fresh view.
        if (!isViewRestored) {
            viewModel.sendIntent(MainHeaderViewContract.UiIntent.Load)
        }
    }

    @Composable
    override fun ScreenContent() {
        // Until the state flow emits, the header renders a default UiState.
        CreateView(
            state =
                viewModel.state.collectAsState(
                    initial = MainHeaderViewContract.UiState(),
                ).value,
        )
    }

    /**
     * Scoped to the activity, so the instance and its state outlive this fragment's view.
     */
    private val viewModel: MainHeaderViewModel by activityViewModels()

    /**
     * This is the view below the header whose top margin tracks the header height. While it is
     * null, no margin is managed.
     */
    private var relatedView: View? = null
    /**
     * While this is non-null, showToastAlert creates no new tooltip.
     */
    private var tooltip: ToolTip? = null

    @Composable
    fun CreateView(state: MainHeaderViewContract.UiState) {
        val mainHeaderUi = state.mainHeaderUi
        // Each header click only sends an intent. The view model decides what to do and answers
        // with UiActions.
        val headerActions =
            MainHeaderAddressActions(
                actionChangeDirection = {
                    viewModel.sendIntent(
                        MainHeaderViewContract.UiIntent.ChangeRestaurantOrAddress,
                    )
                },
                actionCartClick = {
                    viewModel.sendIntent(
                        MainHeaderViewContract.UiIntent.OnCartClicked,
                    )
                },
                actionOnNextClick = {
                    viewModel.sendIntent(
                        MainHeaderViewContract.UiIntent.OnNextClickWalkThrough,
                    )
                },
                actionOnSkipWalkthrough = {
                    viewModel.sendIntent(
                        MainHeaderViewContract.UiIntent.OnSkipWalkThrough(it),
                    )
                },
            )

        val cartItemsAmount = state.cartItemsAmount

        val walkThroughSteps = state.walkThroughSteps

        // The header reports its height through setMarginTopHeight, and each report pushes
        // relatedView below it again.
        MainHeaderCompose(
            mainHeaderAddressConfig = mainHeaderUi,
            actions = headerActions,
            cartItemsAmount = cartItemsAmount,
            deliveryTypeName = state.deliveryTypeName,
            walkThroughStep = walkThroughSteps,
            setMarginTopHeight = { height ->
                relatedView?.setRelatedViewTopMargin(height)
            },
        )
    }

    /**
     * composeView.height is 0 before the first layout. Any exception here, such as a failed
     * binding cast, is logged through Timber and the margin is left as it was.
     */
    private fun setTopMargin() {
        try {
            val height = (binding as FragmentBaseComposeBinding).composeView.height
            relatedView?.setRelatedViewTopMargin(height)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun handleAction(action: MainHeaderViewContract.UiAction) {
        when (action) {
            is MainHeaderViewContract.UiAction.GoToSelection -> {
                // The cart is marked empty before the selection opens. The callback tells the view
                // model that the selection dialog is no longer showing. Without an EcommerceOwner
                // nothing happens.
                doOnPostResume {
                    (findInHierarchy<EcommerceOwner>())?.setCartEmpty()
                    (findInHierarchy<EcommerceOwner>())?.openRestaurantAddressSelection(
                        action.type,
                        action.mustShowLoyaltyRestaurant,
                        callback = {
                            viewModel.sendIntent(
                                MainHeaderViewContract.UiIntent.EmitDialogIsNotShowing,
                            )
                        },
                    )
                }
            }
            is MainHeaderViewContract.UiAction.GoToCart -> {
                doOnPostResume {
                    // The cart is reached through a deep link held in a string resource. Without a
                    // nav controller, the tap is ignored.
                    findSafeNavController()?.navigateToDeepLink(
                        getString(
                            R.string.ecommerce_cart_scheme,
                        ),
                    )
                }
            }
            is MainHeaderViewContract.UiAction.ShowConfirmationAlert -> {
                // Both callbacks come from the view model: confirming clears caches and changes
                // the type, and cancelling changes neither.
                ecommerceDialogManager.showChangeDeliveryType(action.onConfirm, action.onCancel)
            }

            is MainHeaderViewContract.UiAction.ShowChangePlaceAlert -> {
                // Confirming clears the cart and reopens the selection for the same delivery type.
                appDialogManager.showPickupOrDeliveryPlaceAlert(action.type, action.onConfirm)
            }

            is MainHeaderViewContract.UiAction.ShowToastAlert -> {
                showToastAlert(action.toastType)
            }

            is MainHeaderViewContract.UiAction.ShowRestaurantIsNotLoyaltyAlert -> {
                showRestaurantIsNotLoyaltyAlert(action.text)
            }

            is MainHeaderViewContract.UiAction.NavigateToRestaurantDetail -> {
                // Opens the selection with the loyalty flag off and with the restaurant the view
                // model built.
                findInHierarchy<EcommerceOwner>()?.openRestaurantAddressSelection(
                    action.type,
                    false,
                    action.restaurant,
                )
            }

            is MainHeaderViewContract.UiAction.ClearCache -> {
                // endCallback is the view model's continuation, which clears the cart, saves the
                // type and opens the selection. Without a CacheMediatorOwner it is never handed
                // on.
                findInHierarchy<CacheMediatorOwner>()?.clearEcommerceAndProducts(action.endCallback)
            }

            MainHeaderViewContract.UiAction.ShowBottomBarWalkThrough -> {
                // This is dispatched after the header's last walkthrough step.
                findInHierarchy<HeaderOwner>()?.showBottomBarWalkThrough()
            }

            MainHeaderViewContract.UiAction.CheckHeaderToast -> {
                // This is dispatched after the walkthrough is skipped.
                findInHierarchy<HeaderOwner>()?.showHeaderToast()
            }

            else -> {}
        }
    }

    /**
     * Entry points for the parent. Each one only forwards an intent to the view model.
     */
    fun showWalkThrough() {
        viewModel.sendIntent(MainHeaderViewContract.UiIntent.ShowWalkThrough)
    }

    /**
     * Passing null stops the margin updates. When the fragment is not yet added, the margin comes
     * later from the header's height report.
     */
    fun setTopMarginView(view: View?) {
        relatedView = view
        if (isAdded) setTopMargin()
    }

    fun checkToast(toastType: HeaderToastType) {
        viewModel.sendIntent(MainHeaderViewContract.UiIntent.CheckToast(toastType))
    }

    fun checkIfShowModal() {
        viewModel.sendIntent(MainHeaderViewContract.UiIntent.CheckIfShowModal)
    }

    /**
     * A toast is shown only when no tooltip is tracked. onHide clears the field, so the next toast
     * can appear once this one is gone.
     */
    private fun showToastAlert(toastType: HeaderToastType) {
        if (tooltip == null) {
            tooltip =
                (binding as FragmentBaseComposeBinding).composeView.createToolTip(
                    style = StyleFarRestaurantAlert.DEFAULT,
                ) {
                    lifecycleOwner = requireActivity()
                    title = getMessage(toastType)
                    gravity = Gravity.BOTTOM
                    onHide = {
                        tooltip = null
                    }
                }
            tooltip?.show()
        }
    }

    /**
     * Clearing the field lets showToastAlert create a new tooltip.
     */
    fun dismissTooltip() {
        tooltip?.hide()
        tooltip = null
    }

    /**
     * Unlike showToastAlert, this overwrites the field without checking it and sets no onHide. The
     * field therefore keeps this tooltip until dismissTooltip runs, and showToastAlert shows
     * nothing until then.
     */
    private fun showRestaurantIsNotLoyaltyAlert(text: String) {
        tooltip =
            (binding as FragmentBaseComposeBinding).composeView.createToolTip(
                style = StyleFarRestaurantAlert.LOYALTY_ICON,
            ) {
                lifecycleOwner = requireActivity()
                title = text
                gravity = Gravity.BOTTOM
                buttonText = getString(R.string.loyalty_toast_alert_button_text)
                iconWidth = 36
                iconHeight = 36
                arrowPosition = 0f
                // The button switches to pick-up with mustShowLoyaltyRestaurant set. In the view
                // model this skips the toggle event and opens the selection with the loyalty flag.
                onShowRestaurantsClick = {
                    viewModel.sendIntent(
                        MainHeaderViewContract.UiIntent.ChangeDeliveryType(
                            type = DeliveryType.PickUp,
                            mustShowLoyaltyRestaurant = true,
                        ),
                    )
                }
            }
        tooltip?.show()
    }

    /**
     * The when has no else branch, so a new HeaderToastType value needs its own string here.
     */
    private fun getMessage(toastType: HeaderToastType): String =
        when (toastType) {
            HeaderToastType.TOAST_CLOSED ->
                getString(R.string.alert_toast_restaurant_closed_text)

            HeaderToastType.TOAST_DISTANCE ->
                getString(R.string.alert_toast_distance_text)

            HeaderToastType.TOAST_NO_RIDERS ->
                getString(R.string.alert_toast_restaurant_without_riders_text)
        }

    companion object {
        fun newInstance(): MainHeaderFragment {
            return MainHeaderFragment()
        }

        const val GridSpanCount = 2
        const val FRAGMENT_TAG = "MainHeaderFragment"
    }
}
