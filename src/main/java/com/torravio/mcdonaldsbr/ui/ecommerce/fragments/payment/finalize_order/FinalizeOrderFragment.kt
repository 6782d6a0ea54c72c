/*
 * Runs the order checkout screen, where the user reviews totals, picks a payment method, a tip and
 * billing data, then pays. The fragment holds no business logic: taps and text edits become
 * UiIntent objects sent to FinalizeOrderViewModel, each UiState it emits is drawn again in full by
 * updateUi, and one-off UiAction events become navigation, dialogs or permission prompts. Both
 * flows are collected in onCreate, each in its own repeating job that runs while the fragment is
 * at least STARTED. Inside updateUi the helpers run in a fixed order, and some of them overwrite
 * visibility set by earlier ones.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.orDefault
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.base.BaseScaffold
import com.torravio.mcdonaldsbr.compose.commons.widgets.texts.EditableChipTextField
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.getIcon
import com.torravio.mcdonaldsbr.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.DeliveryActionsHandler
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.anyFilled
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.PaymentMethodsAdapter
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.extensions.navigateToDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinalizeOrderFragment :
    Hilt_FinalizeOrderFragment() {

    /**
     * Factory reference the base class receives for inflating FragmentFinalizeOrderBinding.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFinalizeOrderBinding
        get() = FragmentFinalizeOrderBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    /**
     * viewModels() scopes the view model to this fragment, so its state survives view and
     * configuration recreation but not removal of the fragment.
     */
    internal val viewModel: FinalizeOrderViewModel by viewModels()

    /**
     * Created once per fragment instance by lazy and reused when the view is recreated;
     * onDestroyView detaches it so it keeps no link to a destroyed RecyclerView.
     */
    private val paymentAdapter by lazy {
        // Each tapped payment row goes to the view model as OnPaymentSelected; the selection is
        // shown again only through the next UiState.payments list.
        PaymentMethodsAdapter {
            viewModel.sendIntent(UiIntent.OnPaymentSelected(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State and actions are collected in separate jobs, so rendering a state and handling an
        // action do not wait on each other.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect { updateUi(it) } }
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect { handleAction(it) } }

        setupBackNavigation()
    }

    private fun setupBackNavigation() {
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback turns itself off before sending NavigateBack, so a second system back
            // press goes to the default handling instead of sending the intent again; nothing in
            // this class turns it back on.
            isEnabled = false
            viewModel.sendIntent(UiIntent.NavigateBack)
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before the base teardown lets the lazy adapter outlive this view
        // without holding on to it.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) = with(binding) {
        // The toolbar sends the same NavigateBack intent as system back but leaves the back
        // callback enabled.
        toolbar.setOnClickListener { viewModel.sendIntent(UiIntent.NavigateBack) }
        btPay.setOnClickListener { viewModel.sendIntent(UiIntent.StartOnPay) }

        rvItems.layoutManager = LinearLayoutManager(requireContext())
        rvItems.adapter = paymentAdapter

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        rvItems.addItemDecoration(dividerItemDecoration)

        btFiscalFields.onSingleClick { viewModel.sendIntent(UiIntent.OnRequestFiscalFields) }
        tvFiscalFieldsDelete.onSingleClick { viewModel.sendIntent(UiIntent.ClearFiscalFields) }

        // LoadData is sent only for a freshly created view; a restored view relies on the view
        // model's existing state instead of loading again.
        if (!isViewRestored) {
            viewModel.sendIntent(UiIntent.LoadData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns from screens this fragment
        // navigates to, so the view model can react to an order that already exists.
        viewModel.sendIntent(UiIntent.CheckIfAlreadyCreateOrder)
    }

    private fun updateUi(state: UiState) = with(binding) {
        // The overlay is looked up in the hierarchy each time; if no LoadingOverlay is found, the
        // loading state is simply not shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        // A null delivery type falls back to orDefault() before the icon is picked.
        ivType.setImageDrawable(state.deliveryType.orDefault().getIcon(root.context))

        tvSubtotal.text = state.budgetState.subtotal
        tvShipment.text = state.budgetState.shipment
        // A null shipment hides the row; for PickUp, setStateTexts hides it again later in this
        // method whatever the shipment value is.
        shipmentGroup.visible(state.budgetState.shipment != null)
        tvTotal.text = state.budgetState.total

        tvAddress.text = state.address

        paymentAdapter.submitList(state.payments)
        paymentGroup.visible(state.payments.isNotEmpty())
        // Loyalty-point orders get the continue label instead of pay; the enabled state comes
        // separately from isPayButtonEnabled.
        btPay.text = if (state.isLoyaltyPointOrder) {
            getString(R.string.loyalty_ecommerce_continue)
        } else {
            getString(R.string.ecommerce_payment_pay)
        }
        btPay.isEnabled = state.isPayButtonEnabled

        setStateTexts(state.deliveryType)
        // Order matters: this call sets couponCodeGroup from the AOP coupon alone, and the next
        // call overwrites that visibility and, when an already-created discount exists, the code
        // texts. For example, with no AOP coupon and a created-order discount with a blank code,
        // the group ends up visible, the code id is hidden and the title reads as an employee
        // discount.
        setUpDiscountForNewOrder(state.aopCouponDiscount, state.employeeCouponDiscount)
        setUpDiscountForAlreadyCreatedOrder(
            state.orderAlreadyCreatedDiscount,
            state.aopCouponDiscount != null
        )

        tvEmployedDiscount.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        taxesGroup.visible(state.budgetState.taxes != null)
        tvTaxes.text = state.budgetState.taxes

        setUpTipsView(state.tipsOptions)

        tipSelectedGroup.visible(state.budgetState.tipSelected != null)
        tvTip.text = state.budgetState.tipSelected

        tvTip.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        setUpFiscalFields(state.fiscalFieldsData, state.activeFiscalFields)

        // orZero treats a null points value as 0, so the points row appears only for a positive
        // count.
        pointsGroup.visible(state.budgetState.points.orZero() > 0)
        tvPointsTotal.text = "-${state.budgetState.points}"
    }

    private fun setUpTipsView(tipsOptions: List<TipConfigurationOrder>) = with(binding) {
        // The composition is disposed when the view tree's lifecycle is destroyed; setContent runs
        // again on every state emission and replaces the chip row with the latest tipsOptions.
        tipsView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        tipsView.setContent {
            BaseScaffold {
                LazyRow(modifier = Modifier.fillMaxWidth()) {
                    items(tipsOptions.size) { idx ->
                        val tip = tipsOptions[idx]

                        // An empty formatted price is treated the same as a missing price, so the
                        // chip gets null text.
                        val tipText = tip.price?.formatted?.takeIf { it.isNotEmpty() }
                        val tipFocusManager = LocalFocusManager.current
                        // Amount tips use the other-amount hint; every other tip type uses the
                        // percent hint.
                        val tipContentDescription =
                            if (tip.type == TipType.Amount) R.string.ecommerce_payment_other_amount_tip else R.string.ecommerce_payment_other_percent_tip

                        // Only the first chip gets the 24 start inset, so the row lines up with
                        // the screen margin; every chip gets a 16 end gap.
                        EditableChipTextField(
                            modifier = Modifier.padding(
                                start = if (idx == 0) spacing24 else 0.dp,
                                end = spacing16
                            ),
                            text = tipText,
                            onTextValueChanged = { viewModel.sendIntent(UiIntent.OnModifiedTipText(tip, it)) },
                            hint = stringResource(tipContentDescription),
                            isEnabled = !tip.custom,
                            isEditable = tip.custom,
                            isSelected = tip.selected,
                            onClick = {
                                if (tip.custom) {
                                    // Custom chips are editable rather than enabled, so a tap on
                                    // them reports OnClickInCustomTip while fixed chips report
                                    // OnTipSelected; tip is the item from the render that built
                                    // this chip.
                                    viewModel.sendIntent(UiIntent.OnClickInCustomTip(tip))
                                } else {
                                    viewModel.sendIntent(UiIntent.OnTipSelected(tip))
                                }
                                if (!tip.selected) {
                                    // Tapping a tip that was not selected clears focus, which ends
                                    // editing of any custom tip field that had focus.
                                    tipFocusManager.clearFocus()
                                }
                            },
                            onFocusChange = { viewModel.sendIntent(UiIntent.OnDoneChangedTextTip(tip, it)) },
                            onDonePressed = { tipFocusManager.clearFocus() }
                        )
                    }
                }
            }
        }
    }

    /**
     * For each code only the first matching field is used, so duplicate codes after the first are
     * ignored; a null list leaves all four values null.
     */
    private fun setUpFiscalFields(fiscalFieldsData: List<FiscalField>?, activeFiscalFields: Boolean) {

        val name = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.Name }?.value
        val type = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.TypeDocument }?.value
        val document = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.Document }?.value
        val email = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.Email }?.value

        with(binding) {
            // Each value row shows only when its value is non-empty; the delete link and the
            // empty-state description are exact opposites, driven by whether the list is null or
            // empty.
            fiscalFieldsContainer.visible(activeFiscalFields)
            tvFiscalFieldName.visible(name.isNullOrEmpty().not())
            tvFiscalFieldType.visible(type.isNullOrEmpty().not())
            tvFiscalFieldDocument.visible(document.isNullOrEmpty().not())
            tvFiscalFieldEmail.visible(email.isNullOrEmpty().not())
            tvFiscalFieldsDelete.visible(fiscalFieldsData != null && fiscalFieldsData.isNotEmpty())
            tvFiscalFieldsDescription.visible(fiscalFieldsData == null || fiscalFieldsData.isEmpty())
            tvFiscalFieldName.text = name
            tvFiscalFieldType.text = type
            tvFiscalFieldDocument.text = document
            tvFiscalFieldEmail.text = email
            // A non-empty list whose values are all blank shows the delete link and hides the
            // description, yet keeps the apply-for label because anyFilled is false.
            btFiscalFields.setText(
                if (fiscalFieldsData != null && fiscalFieldsData.anyFilled()) R.string.action_change else R.string.ecommerce_payment_billing_apply_for
            )
        }
    }

    /**
     * Texts are written even when a coupon is null; this method hides the AOP group then, and
     * hides the employee group unless the coupon is also active.
     */
    private fun setUpDiscountForNewOrder(aopCouponDiscount: CouponDiscount?, employeeCouponDiscount: CouponDiscount?) =
        with(binding) {
            couponCodeGroup.visible(aopCouponDiscount != null)
            tvDiscountCode.text = "- ${aopCouponDiscount?.discountAmount}"
            // A null coupon code becomes an empty string; a present code is shown upper-cased,
            // unlike the already-created path, which shows it as given.
            tvDiscountCodeId.text = aopCouponDiscount?.couponCode.orEmpty().uppercase()

            employedDiscountGroup.visible(employeeCouponDiscount != null && employeeCouponDiscount.active)
            tvEmployedDiscount.text = "- ${employeeCouponDiscount?.discountAmount}"
        }

    private fun setUpDiscountForAlreadyCreatedOrder(discount: CouponDiscount?, hasAopCoupon: Boolean) =
        with(binding) {
            // The group stays visible if either a created-order discount or an AOP coupon exists,
            // which overrides the visibility set by setUpDiscountForNewOrder.
            binding.couponCodeGroup.visible(discount != null || hasAopCoupon)
            if (discount != null) with(binding) {
                // A blank coupon code hides the id and switches the title to the employee-discount
                // label.
                tvDiscountCodeId.visible(discount.couponCode.isNotBlank())
                tvDiscountCodeId.text = discount.couponCode
                tvDiscountCodeTitle.text =
                    if (discount.couponCode.isNotBlank()) getString(R.string.ecommerce_payment_discount_code_id_title)
                    else getString(R.string.ecommerce_payment_employed_discount)
                tvDiscountCode.text = "- ${discount.discountAmount}"
            }
        }

    /**
     * PickUp changes the title and hides shipment; Delivery changes only the title, leaving
     * shipment visibility from updateUi; a null or other type leaves both as the previous render
     * set them.
     */
    private fun setStateTexts(deliveryType: DeliveryType?) = with(binding) {
        when (deliveryType) {
            DeliveryType.PickUp -> {
                tvAddressTitle.text = getString(R.string.ecommerce_payment_address_pickup)
                shipmentGroup.visible(false)
            }

            DeliveryType.Delivery -> {
                tvAddressTitle.text = getString(R.string.ecommerce_payment_address_delivery)
            }

            else -> {}
        }
    }

    /**
     * Runs once per action emitted while STARTED; each branch either navigates or opens a dialog
     * whose callbacks, where given, feed new intents back to the view model.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.NavigateToPaymentFragment -> {
                val directions = FinalizeOrderFragmentDirections
                    .actionFinalizeOrderFragmentToPaymentWebViewFragment(action.payment)
                safeNavigateTo(directions)
            }

            is UiAction.NavigateToPaymentBrowser -> findInHierarchy<NavigatorOwner>()?.openLinkInBrowser(
                link = action.url.toLink(
                    name = PAYMENT_BROWSER_ITEM_NAME,
                    Nid = PAYMENT_BROWSER_ITEM_ID
                ),
                isSpecialRequest = false
            )

            is UiAction.ShowDialog -> {
                ecommerceDialogManager.showInformationAlert(action.config)
            }

            UiAction.NavigateToHome -> {
                // Uses a global action id rather than generated directions, so it works from this
                // screen without a direct route.
                safeNavigateTo(R.id.action_global_homeDeliveryFragment_not_restored)
            }

            is UiAction.NavigateToInRestaurant -> {
                val directions = FinalizeOrderFragmentDirections
                    .actionFinalizeOrderFragmentToHereInRestaurantFragment(action.orderId)
                safeNavigateTo(directions)
            }

            is UiAction.ShowPromotionAlert -> {
                ecommerceDialogManager
                    .showInformationAlert(
                        configuration = action.config.alertConfig,
                        onCancel = action.config.onCancel,
                        onConfirm = action.config.onConfirm
                    )
            }

            is UiAction.ChangeDeliveryType -> {
                findInHierarchy<DeliveryActionsHandler>()?.onChangeDeliveryType(action.type)
            }

            is UiAction.ShowButtonConfirmationAlert -> {
                ecommerceDialogManager.showDeliveryConfirmationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm
                )
            }

            UiAction.GoToCartBack -> {
                // The cart is reached through a deep-link scheme from string resources; nothing
                // happens if no safe nav controller is available.
                findSafeNavController()?.navigateToDeepLink(getString(R.string.ecommerce_cart_scheme))
            }

            is UiAction.GoToOrderDetail -> {
                safeNavigateTo(
                    FinalizeOrderFragmentDirections.actionFinalizeOrderFragmentToOrderDetailFragment(
                        action.orderDetailArgs
                    )
                )
            }

            UiAction.GoBack -> findSafeNavController()?.popBackStack()

            is UiAction.ShowInfoAlert -> {
                ecommerceDialogManager.showInformationAlert(
                    configuration = action.configuration,
                    onCancel = action.onCancel,
                    onConfirm = action.onConfirm,
                    onExtraConfirm = action.onCancel
                )
            }
            UiAction.NavigateToMyOrders -> {
                findInHierarchy<DeliveryActionsHandler>()?.goToMyOrders()
            }
            UiAction.RequestLocationPermission -> {
                // The user's answer goes back as ManageLocationPermission(true) for OK and (false)
                // for cancel; the notification alert below follows the same pattern.
                findInHierarchy<ShowMessageDispatcherOwner>()?.showGpsAlertPermission(
                    onOkAction = { viewModel.sendIntent(UiIntent.ManageLocationPermission(true)) },
                    onCancelAction = { viewModel.sendIntent(UiIntent.ManageLocationPermission(false)) }
                )
            }

            is UiAction.ShowTipsGroup -> {
                showVisibilityTipsGroups(showGroup = action.showGroup)
            }
            is UiAction.ShowFiscalFieldsAlert -> {
                // The dialog only collects input; confirmed data returns as ChangeFiscalFields,
                // and the screen shows it after the next state emission.
                ecommerceDialogManager.showFiscalFieldsAlert(
                    fiscalFieldsData = action.fiscalFieldsData,
                    fiscalFields = action.dynamicFiscalFields,
                    onConfirmClick = { data -> viewModel.sendIntent(UiIntent.ChangeFiscalFields(data)) },
                )
            }

            UiAction.ShowNotificationPermissionAlert -> {
                findInHierarchy<ShowMessageDispatcherOwner>()?.showNotificationAlert(
                    onOkActionClick = { viewModel.sendIntent(UiIntent.ManageRequestPermission(true)) },
                    onCancelActionClick = { viewModel.sendIntent(UiIntent.ManageRequestPermission(false)) }
                )
            }

            is UiAction.ShowPaymentOk -> {
                // onConfirm is passed as both cancel and confirm callbacks, so either way of
                // closing this alert runs the same action.
                ecommerceDialogManager.showInformationAlert(
                    configuration = action.configuration,
                    onCancel = action.onConfirm,
                    onConfirm = action.onConfirm,
                )
            }
        }
    }

    private fun showVisibilityTipsGroups(showGroup: Boolean) {
        with(binding) {
            // The title and the compose tips view are always toggled together with the same flag.
            tvTipsTitleGroup.visible(showGroup, showGroup)
            tipsView.visible(showGroup, showGroup)
        }
    }

    companion object {
        /**
         * Used only to label the link built for the payment browser action.
         */
        private const val PAYMENT_BROWSER_ITEM_NAME = "Payment Browser"
        private const val PAYMENT_BROWSER_ITEM_ID = -1
    }
}
