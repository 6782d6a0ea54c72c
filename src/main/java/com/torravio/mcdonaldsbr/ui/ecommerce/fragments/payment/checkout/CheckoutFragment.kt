/*
 * Renders the checkout screen from CheckoutViewModel state and turns taps into view-model intents.
 * One-off actions come back the other way and drive navigation, dialogs, permission prompts and
 * external payment screens. Both streams are collected from onCreate, only while the fragment is
 * at least STARTED. updateUi redraws every row from the whole state on each emission, so the order
 * of its steps decides which call wins on shared views. Payment flows go out through a registered
 * activity-result contract, and their results return to the view model as HandleYunoPaymentResult
 * intents.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding
import com.torravio.mcdonaldsbr.extensions.clearDividerItemDecorations
import com.torravio.mcdonaldsbr.extensions.getIcon
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.CacheMediatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentController
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiCheckoutAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiCheckoutIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiEditCardsAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiPaymentAction
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.SimpleAlert
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.checkNavigation
import androidx.navigation.navOptions
import com.norvevex.mcdonalds.core_ui.extensions.navigateToDeepLink
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.setMargins
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalFieldsConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.anyFilled
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsContract
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CheckoutFragment :
  Hilt_CheckoutFragment() {

  /**
   * The view model is scoped to this fragment, so it keeps state across view recreation; that is
   * why a restored view skips LoadData in onBindViews.
   */
  internal val viewModel: CheckoutViewModel by viewModels()

  override fun isBackPressedEnabled(): Boolean = false

  /**
   * The base class inflates the view through this reference, and the resulting binding is what
   * every binding access below reads.
   */
  override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFinalizeOrderBinding
    get() = FragmentFinalizeOrderBinding::inflate
  override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars
  /**
   * Created once per fragment instance, so it outlives each view; onDestroyView therefore detaches
   * its adapter. A payment tap sends OnPaymentSelected, and the new selection comes back through
   * state into controller.items.
   */
  private val controller = PaymentController(
    onItemClick = { payment ->
      viewModel.sendIntent(UiCheckoutIntent.OnPaymentSelected(payment))
    }
  )

  /**
   * Registration happens in a field initializer because the Activity Result API requires
   * registerForActivityResult to run before the fragment is created. The four payment-start
   * actions in manageUiPaymentAction all launch this same launcher.
   */
  private val onYunoPaymentActivityResult = registerForActivityResult(YunoPaymentsContract()) {
    Timber.d("YunoFlow : CheckoutFragment -> registerForActivityResult --> $it")
    // The lifecycle state is logged with the result because the result can arrive before the
    // fragment is back in a resumed state.
    Timber.d("YunoFlow : CheckoutFragment -> registerForActivityResult --> ${lifecycle.currentState}")
    // The result intent goes out through launchDelayed instead of straight to sendIntent, so the
    // view model handles it later than the callback itself.
    launchDelayed {
      viewModel.sendIntent(
        UiIntent.HandleYunoPaymentResult(result = it)
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Collection starts each time the fragment reaches STARTED and is cancelled on stop, so
    // updateUi only touches the binding while the view exists.
    addRepeatingJob(Lifecycle.State.STARTED) {
      viewModel.state.collect(::updateUi)
    }
    // Actions are collected on their own job, so a slow action handler does not hold back state
    // rendering, and the reverse is also true.
    addRepeatingJob(Lifecycle.State.STARTED) {
      viewModel.actions.collect(::handleAction)
    }
  }

  override fun onBackPressed() {
    // The back press and the toolbar tap send the same intent, so the view model decides between
    // GoBack, GoToCartBack, GoToHome or an alert.
    viewModel.sendIntent(UiCheckoutIntent.NavigateBack)
  }


  override fun onDestroyView() {
    // Clearing the adapter stops the RecyclerView from keeping a link to the controller, which
    // outlives this view. setLayoutManager attaches it again when the next view gets its layout.
    binding.rvItems.adapter = null
    // Turns off the payment overlay, which may belong to a shared host, so it does not stay on
    // screen after this view is gone.
    findInHierarchy<LoadingOverlay>()?.paymentLoading(false)
    super.onDestroyView()
  }

  override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
    binding.toolbar.setOnClickListener {
      viewModel.sendIntent(UiCheckoutIntent.NavigateBack)
    }

    binding.btPay.setOnClickListener {
      viewModel.sendIntent(UiCheckoutIntent.StartOnPay)
    }
    binding.btFiscalFields.onSingleClick { viewModel.sendIntent(UiCheckoutIntent.OnRequestFiscalFields) }
    binding.tvFiscalFieldsDelete.onSingleClick {
      viewModel.sendIntent(UiCheckoutIntent.ClearFiscalFields)
    }

    binding.btChangeDirection.onSingleClick {
      viewModel.sendIntent(UiCheckoutIntent.ChangeDirectionButtonClicked)
    }

    // A restored view keeps the data already held by the view model; only a fresh view triggers
    // loading.
    if (isViewRestored.not()) {
      viewModel.sendIntent(UiCheckoutIntent.LoadData)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return from the browser or the payment web view, so an
    // order created meanwhile is found without waiting for user input.
    viewModel.sendIntent(UiCheckoutIntent.CheckIfAlreadyCreatedOrder)

  }

  /**
   * Sets every view from state on each emission, so rendering the same state twice gives the same
   * screen. Some steps override earlier ones. For example, if aopCouponDiscount is null and
   * orderAlreadyCreatedDiscount is set, setUpDiscountForNewOrder hides couponCodeGroup and
   * setUpDiscountForAlreadyCreatedOrder shows it again.
   */
  internal fun updateUi(state: BaseCheckoutViewModelWithActions.UiState) {
    findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
    findInHierarchy<LoadingOverlay>()?.paymentLoading(state.showPaymentLoading)
    // orDefault() supplies a delivery type when the state has none, so the icon lookup always gets
    // a value.
    binding.ivType.setImageDrawable(
      binding.root.context.getDrawable(
        state.deliveryType.orDefault().getIcon()
      )
    )
    binding.tvSubtotal.text = state.budgetState.subtotal
    binding.tvShipment.text = state.budgetState.shipment
    // The shipment row shows whenever a shipment text exists, but setStateTexts runs afterwards
    // and hides it again for PickUp.
    binding.shipmentGroup.visible(state.budgetState.shipment != null)
    binding.tvTotal.text = state.budgetState.total
    binding.tvAddress.text = state.address
    setupAlertCheckout(state.showCheckoutAlert)
    setupNearPickupZone(state.showIsNearFromPickupZoneAlert)
    // Setting items refreshes the controller's list. The group below hides the whole payment
    // section when the list is empty.
    controller.items = state.payments
    binding.paymentGroup.visible(state.payments.isNotEmpty())
    binding.btPay.text = if (state.isLoyaltyPointOrder) {
      getString(R.string.loyalty_checkout_pay_button_text)
    } else {
      getString(R.string.ecommerce_payment_pay)
    }
    // Whether the pay button accepts taps comes only from state, so the view model can block
    // StartOnPay by disabling it.
    binding.btPay.isEnabled = state.isPayButtonEnabled
    setStateTexts(state.deliveryType)
    setUpDiscountForNewOrder(
      aopCouponDiscount = state.aopCouponDiscount,
      employeeCouponDiscount = state.employeeCouponDiscount,
    )
    // Must stay after setUpDiscountForNewOrder: it shows the coupon group if either discount
    // exists and replaces the code, title and amount with the placed order's values.
    setUpDiscountForAlreadyCreatedOrder(
      orderAlreadyPlacedDiscount = state.orderAlreadyCreatedDiscount,
      hasAopCoupon = state.aopCouponDiscount != null
    )
    // The width is set back to wrap content on every render, so the discount amount sizes to its
    // own text.
    binding.tvEmployedDiscount.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    binding.taxesGroup.visible(state.budgetState.taxes != null)
    binding.tvTaxes.text =  state.budgetState.taxes
    setUpTipsView(state.tipsOptions)
    binding.tipSelectedGroup.visible(state.budgetState.tipSelected != null)
    binding.tvTip.text = state.budgetState.tipSelected
    binding.tvTip.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    setUpFiscalFields(state.fiscalFieldsData, state.fiscalFieldsConfiguration)
    // orZero() turns a null points value into 0, so the points row shows only for a positive
    // balance.
    binding.pointsGroup.visible(state.budgetState.points.orZero() > 0)
    binding.tvPointsTotal.text = "-" + state.budgetState.points
    binding.btChangeDirection.visible(state.showChangeAddressButton)
  }

  /**
   * The compose content is set only when the alert is visible. It is set again on every render
   * while visible and is disposed when the view tree's lifecycle is destroyed.
   */
  private fun setupAlertCheckout(showAlertCheckout: Boolean) {
    binding.tvSimpleAlert.visible(showAlertCheckout)
    if (binding.tvSimpleAlert.isVisible()) {
      binding.tvSimpleAlert.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      binding.tvSimpleAlert.setContent {
        SimpleAlert(imageDrawable = R.drawable.ic_warning, text = getString(R.string.checkout_alert_message))
      }
    }
  }

  /**
   * Same pattern as setupAlertCheckout, for the pickup-zone distance warning.
   */
  private fun setupNearPickupZone(visible: Boolean) {
    binding.tvFarPickupZoneAlert.visible(visible)
    if (binding.tvFarPickupZoneAlert.isVisible()) {
      binding.tvFarPickupZoneAlert.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      binding.tvFarPickupZoneAlert.setContent {
        SimpleAlert(imageDrawable = R.drawable.ic_warning, text = getString(R.string.alert_toast_distance_text_pickup))
      }
    }
  }

  /**
   * The tips content is replaced on each render with the current options. The fragment itself is
   * passed in so the composable can call onTipClicked.
   */
  private fun setUpTipsView(tipsOptions: List<TipConfigurationOrder>) {
    binding.tipsView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding.tipsView.setContent {
      TipsOptionsContent(tipsOptions, this)
    }
  }

  /**
   * Custom tips send OnClickInCustomTip and preset tips send OnTipSelected. The tip passed in
   * holds its state from before the tap, so focus is cleared only when a tip that was not selected
   * is tapped; tapping the tip that is already selected leaves focus as it is.
   */
  fun onTipClicked(tip: TipConfigurationOrder, onClearFocus: () -> Unit) {
    if (tip.custom) {
      viewModel.sendIntent(UiCheckoutIntent.OnClickInCustomTip(tip))
    } else {
      viewModel.sendIntent(UiCheckoutIntent.OnTipSelected(tip))
    }

    if (tip.selected.not()) {
      onClearFocus()
    }
  }

  private fun setUpFiscalFields(
    fiscalFieldsData: List<FiscalField>?,
    fiscalFieldsConfiguration: FiscalFieldsConfiguration
  ) {
    // Each value is taken from the first entry with the matching code. A null list gives null for
    // all four, which hides every value row below.
    val nameValue = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.Name }?.value
    val typeValue =
      fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.TypeDocument }?.value
    val documentValue = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.Document }?.value
    val emailValue = fiscalFieldsData?.firstOrNull { it.code == DynamicFiscalFieldCode.Email }?.value

    binding.fiscalFieldsContainer.visible(fiscalFieldsConfiguration.activeFiscalField)
    binding.tvFiscalFieldName.visible(nameValue.isNullOrEmpty().not())
    binding.tvFiscalFieldType.visible(typeValue.isNullOrEmpty().not())
    binding.tvFiscalFieldDocument.visible(documentValue.isNullOrEmpty().not())
    binding.tvFiscalFieldEmail.visible(emailValue.isNullOrEmpty().not())
    // The delete link needs stored data and a non-mandatory configuration, so mandatory fiscal
    // data can be changed but not cleared from here.
    binding.tvFiscalFieldsDelete.visible(fiscalFieldsData.isNullOrEmpty()
      .not() && fiscalFieldsConfiguration.isMandatoryFiscalField.not())
    // The description shows only when there is no fiscal data at all. If the list exists but every
    // value is empty, the description stays hidden and the delete link can still show.
    binding.tvFiscalFieldsDescription.visible(fiscalFieldsData.isNullOrEmpty())

    // A mandatory configuration explains the invoice requirement using minInvoiceAmountFormatted;
    // otherwise a generic billing message is shown.
    binding.tvFiscalFieldsDescription.text =
      if (fiscalFieldsConfiguration.isMandatoryFiscalField) {
        getString(
          R.string.ecommerce_payment_billing_mandatory_invoice_message,
          fiscalFieldsConfiguration.minInvoiceAmountFormatted
        )
      } else {
        getString(R.string.ecommerce_payment_billing_message)
      }


    binding.tvFiscalFieldName.text = nameValue
    binding.tvFiscalFieldType.text = typeValue
    binding.tvFiscalFieldDocument.text = documentValue
    binding.tvFiscalFieldEmail.text = emailValue
    // The label reads "apply for" when the data is null or anyFilled() returns false, and "change"
    // otherwise. For example, a non-mandatory list with only the email filled shows the email row,
    // the delete link and the "change" label.
    binding.btFiscalFields.setText(
      if (fiscalFieldsData == null || fiscalFieldsData.anyFilled().not()) {
        R.string.ecommerce_payment_billing_apply_for
      } else {
        R.string.action_change
      }
    )
  }

  /**
   * Draws the discounts of an order not yet placed. The coupon code is upper-cased, and a null
   * code becomes an empty string. The employee row needs both a discount and its active flag.
   */
  private fun setUpDiscountForNewOrder(
    aopCouponDiscount: CouponDiscount?,
    employeeCouponDiscount: CouponDiscount?
  ) {
    binding.couponCodeGroup.visible(aopCouponDiscount != null)
    binding.tvDiscountCode.text = "- " + aopCouponDiscount?.discountAmount
    binding.tvDiscountCodeId.text = aopCouponDiscount?.couponCode.orEmpty().uppercase()

    binding.employedDiscountGroup.visible(employeeCouponDiscount != null && employeeCouponDiscount.active)
    binding.tvEmployedDiscount.text = "- " + employeeCouponDiscount?.discountAmount
  }

  /**
   * Draws the discount of an order that has already been placed. Code, title and amount are
   * overwritten only when that discount exists; otherwise the values from setUpDiscountForNewOrder
   * stay.
   */
  private fun setUpDiscountForAlreadyCreatedOrder(
    orderAlreadyPlacedDiscount: CouponDiscount?,
    hasAopCoupon: Boolean
  ) {
    binding.couponCodeGroup.visible(orderAlreadyPlacedDiscount != null || hasAopCoupon)

    if (orderAlreadyPlacedDiscount != null) {
      binding.tvDiscountCodeId.visible(orderAlreadyPlacedDiscount.couponCode.isNullOrBlank().not())
      binding.tvDiscountCodeId.text = orderAlreadyPlacedDiscount.couponCode

      // A non-blank code gets the coupon title with the code row visible. A blank or null code
      // hides the code row and titles the line as the employee discount.
      binding.tvDiscountCodeTitle.text =
        if (orderAlreadyPlacedDiscount.couponCode.isNullOrBlank().not()) {
          getString(R.string.ecommerce_payment_discount_code_id_title)
        } else {
          getString(R.string.ecommerce_payment_employed_discount)
        }

      binding.tvDiscountCode.text = "- " + orderAlreadyPlacedDiscount.discountAmount
    }
  }

  /**
   * PickUp hides shipment whatever the budget says, and Delivery only changes the title. A null or
   * other type leaves the texts from the previous render in place.
   */
  private fun setStateTexts(deliveryType: DeliveryType?) {
    when (deliveryType) {
      DeliveryType.PickUp -> {
        binding.tvAddressTitle.text = getString(R.string.ecommerce_payment_address_pickup)
        binding.shipmentGroup.visible(false)
      }

      DeliveryType.Delivery -> {
        binding.tvAddressTitle.text = getString(R.string.ecommerce_payment_address_delivery)
      }

      else -> {
        // nothing
      }
    }
  }

  /**
   * The actions stream is typed as UiPaymentAction. The checkout-specific subtype is tested first,
   * and anything else is treated as a general payment action.
   */
  internal fun handleAction(action: UiPaymentAction) {
    if (action is UiCheckoutAction)
      manageUiCheckoutAction(action)
    else {
      manageUiPaymentAction(action)
    }
  }

  private fun manageUiPaymentAction(action: UiPaymentAction) {
    // All four payment-start actions launch the same registered contract, and each result comes
    // back through onYunoPaymentActivityResult.
    when (action) {
      is UiPaymentAction.StartEnrollment -> onYunoPaymentActivityResult.launch(action.info)
      is UiPaymentAction.ContinuePayment -> onYunoPaymentActivityResult.launch(action.info)
      is UiPaymentAction.StartCheckoutAndContinuePayment -> onYunoPaymentActivityResult.launch(
        action.info
      )
      is UiPaymentAction.StartYunoPaymentsFlow -> onYunoPaymentActivityResult.launch(action.info)

      is UiEditCardsAction.RetryPayment -> {
        // Retry requests are not acted on here; they go back to the view model, which decides the
        // next action.
        viewModel.sendIntent(UiIntent.RetryPayment)
      }

      is UiPaymentAction.GoToOrderDetailFromYunoAlert -> {
        viewModel.sendIntent(UiIntent.GoToOrderDetail)
      }
      
      is UiPaymentAction.ShowYunoPaymentAlert -> {
        paymentDialogManager.showPaymentYunoAlert(action.config)
      }
      UiPaymentAction.NavigateToHome -> {
        safeNavigateTo(R.id.action_global_homeDeliveryFragment_not_restored)
      }

      is UiPaymentAction.NavigateToInRestaurant -> {
        safeNavigateTo(
          CheckoutFragmentDirections.actionCheckoutFragmentToHereInRestaurantFragment(
            args = action.orderId
          )
        )
      }

      is UiPaymentAction.ShowPromotionAlert -> {
        ecommerceDialogManager.showInformationAlert(
          config = action.config.alertConfig,
          onConfirm = action.config.onConfirm,
          onCancel = action.config.onCancel
        )
      }

      is UiPaymentAction.ChangeDeliveryType ->
        findInHierarchy<EcommerceMediatorOwner>()
          ?.onChangeDeliveryType(action.type)

      is UiPaymentAction.ShowButtonConfirmationAlert -> {
        orderDialogManager.showDeliveryConfirmationAlert(action.config, action.onConfirm)
      }

      is UiPaymentAction.ShowInfoAlert -> {
        // Dismissing the alert runs the same callback as cancelling it, so closing it by any means
        // counts as cancel.
        ecommerceDialogManager.showInformationAlert(
          config = action.configuration,
          onDismiss = action.onCancel,
          onConfirm = action.onConfirm,
          onCancel = action.onCancel
        )
      }

      UiPaymentAction.NavigateToMyOrders -> {
        findInHierarchy<EcommerceMediatorOwner>()
          ?.goToMyOrders()
      }

      is UiPaymentAction.GoToOrderDetail -> {
        safeNavigateTo(
          CheckoutFragmentDirections.actionGlobalOrderDetailFragment(action.orderDetailArgs)
        )
      }
    }
  }

  private fun manageUiCheckoutAction(action: UiCheckoutAction) {
    when (action) {
      is UiCheckoutAction.NavigateToUrl -> {
        // The URL opens in Custom Tabs over the app instead of in this fragment's navigation.
        openLinkInChromeCustomTabs(requireContext(), action.url)
      }

      is UiCheckoutAction.OpenWhatsApp -> {
        findInHierarchy<NavigatorOwner>()?.openWhatsApp(action.urlWhatsApp)

      }

      is UiCheckoutAction.ShowBlockedAccount -> {
        ecommerceDialogManager.showBlackListAlert(
          supportActions = action.supportActions,
          onFaqs = action.onFaqs,
          onCustomerSupport = action.onCustomerSupport,
          onWhatsappSupport = action.onWhatsappSupport
        )
      }

      is UiCheckoutAction.NavigateToPaymentFragment -> {
        safeNavigateTo(
          CheckoutFragmentDirections.actionCheckoutFragmentToPaymentWebViewFragment(
            action.payment
          )
        )
      }

      is UiCheckoutAction.NavigateToPaymentBrowser -> {
        // The payment link is wrapped in a menu item with a fixed name and position so the
        // hierarchy's browser opener can take it. If no NavigatorOwner is found, nothing happens.
        findInHierarchy<NavigatorOwner>()?.openLinkInBrowser(
          appMenuItem = BackendAppMenuItem(
            name = PAYMENT_BROWSER_ITEM_NAME,
            position = PAYMENT_BROWSER_ITEM_ID,
            link = action.url
          )
        )
      }

      is UiCheckoutAction.ShowTipsGroup -> {
        showVisibilityTipsGroups(action.showGroup)
      }

      is UiCheckoutAction.ShowFiscalFieldsAlert -> {
        // Confirming sends the entered data back as ChangeFiscalFields; the resulting state is
        // then drawn by setUpFiscalFields.
        orderDialogManager.showFiscalFieldsAlert(
          fiscalFieldsData = action.fiscalFieldsData,
          fiscalFieldsConfiguration = action.dynamicFiscalFields,
          onConfirm = {
            viewModel.sendIntent(UiCheckoutIntent.ChangeFiscalFields(it))
          }
        )
      }

      is UiCheckoutAction.GoToSelection -> {
        findInHierarchy<EcommerceOwner>()?.openRestaurantAddressSelection(
          deliveryType = action.type,
          orderType = action.sessionCountry,
          onDismiss = action.onDismiss
        )
      }

      is UiCheckoutAction.ShowChangeAddressAlert -> {
        appDialogManager.showPickupOrDeliveryPlaceAlert(
          type = action.type,
          onAccept = action.onAccept,
        )
      }

      is UiCheckoutAction.OpenPhone -> {
        findInHierarchy<NavigatorOwner>()?.openPhone(action.phoneNumber)
      }

      is UiCheckoutAction.OpenEnrollmentCard -> {
        safeNavigateTo(
          CheckoutFragmentDirections.actionCheckoutFragmentToEditPaymentMethodsFragment(
            action.args
          )
        )
      }

      is UiCheckoutAction.PayWithSelectedCard -> {
        // The selected-card payment runs as a further intent, so the view model does the work
        // while the fragment only forwards the action.
        viewModel.sendIntent(UiIntent.OnPayWithSelectedCard)
      }

      is UiCheckoutAction.SetLayoutManager -> setLayoutManager(isGridLayout = action.isGridLayout)

      is UiCheckoutAction.GoToOrderDetail -> {
        safeNavigateTo(
          CheckoutFragmentDirections.actionCheckoutFragmentToOrderDetailFragment(action.orderDetailArgs)
        )
      }

      // The checkout took the cart's place (the graphs' action_global_finalizeOrderFragment): the link puts the cart back in its place.
      UiCheckoutAction.GoToCartBack -> {
        findSafeNavController()?.run { popBackStack(); navigateToDeepLink(getString(R.string.ecommerce_cart_scheme)) }
      }

      // Both graphs that hold the checkout have this action: the ecommerce one's goes to its home, the main one's opens
      // the ecommerce module, which goes home on the kept place. The checkout left is not come back to.
      UiCheckoutAction.GoToHome -> checkNavigation {
        findSafeNavController()?.navigate(
          CheckoutFragmentDirections.actionGlobalHomeDeliveryFragmentNotRestored(),
          navOptions { popUpTo(R.id.checkoutFragment) { inclusive = true } }
        )
      }

      UiCheckoutAction.GoBack -> {
        // A plain pop returns to whatever screen was below the checkout; nothing happens if no nav
        // controller is found.
        findSafeNavController()?.popBackStack()
      }

      UiCheckoutAction.ClearCartCache -> {
        // Clears the cached cart and order through the hierarchy's cache mediator.
        findInHierarchy<CacheMediatorOwner>()?.clearCartAndOrderCache()
      }

      // The user's choice returns as a boolean intent, so the view model continues the flow
      // whichever option is picked.
      UiCheckoutAction.ShowNotificationPermissionAlert -> {
        findInHierarchy<ShowMessageDispatcherOwner>()
          ?.showNotificationAlert(
            onAccept = {
              viewModel.sendIntent(UiCheckoutIntent.ManageRequestPermission(true))
            },
            onCancel = {
              viewModel.sendIntent(UiCheckoutIntent.ManageRequestPermission(false))
            }
          )
      }

      is UiCheckoutAction.ShowToast ->
        findInHierarchy<ToastOwnerInApp>()?.showToastInApp(action.data)

      // Same round trip as the notification prompt, for the GPS permission.
      UiCheckoutAction.RequestLocationPermission ->
        findInHierarchy<ShowMessageDispatcherOwner>()?.let { listener ->
          listener.showGpsAlertPermission(
            accept = { viewModel.sendIntent(UiCheckoutIntent.ManageLocationPermission(true)) },
            cancel = { viewModel.sendIntent(UiCheckoutIntent.ManageLocationPermission(false)) }
          )
        }

      is UiCheckoutAction.RetryYunoPay -> {
        // The retry carries the order id, so the view model can retry payment for the existing
        // order.
        viewModel.sendIntent(
          UiCheckoutIntent.RetryYunoPay(orderId = action.orderId)
        )
      }
    }
  }


  /**
   * The adapter is first attached here, so the list stays empty until the view model sends
   * SetLayoutManager. Grid mode uses three columns with the controller's span lookup and span
   * count, adds side margins and removes dividers; list mode uses vertical dividers.
   */
  private fun setLayoutManager(isGridLayout: Boolean) {
    binding.rvItems.adapter = controller.adapter
    if (isGridLayout) {
      val gridLayoutManager = GridLayoutManager(requireContext(), GridSpanCount)
      gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
      binding.rvItems.layoutManager = gridLayoutManager
      controller.setSpanCount(GridSpanCount)
      binding.rvItems.setMargins(
        left = resources.getDimension(R.dimen.spacing_20).toInt(),
        right = resources.getDimension(R.dimen.spacing_20).toInt()
      )
      binding.rvItems.clearDividerItemDecorations()
    } else {
      binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
      binding.rvItems.addItemDecoration(
        DividerItemDecoration(
          requireContext(),
          DividerItemDecoration.VERTICAL
        )
      )
    }
  }

  /**
   * The tips title and the tips view are shown and hidden together.
   */
  private fun showVisibilityTipsGroups(showGroup: Boolean) {
    binding.tvTipsTitleGroup.visible(showGroup)
    binding.tipsView.visible(showGroup)
  }

  companion object {
      /**
       * The grid layout manager and the controller both use this count, so the span lookup's sizes
       * match the grid's columns.
       */
      const val GridSpanCount = 3
      /**
       * Name and position given to the BackendAppMenuItem built for NavigateToPaymentBrowser.
       */
      private const val PAYMENT_BROWSER_ITEM_NAME = "Payment Browser"
      private const val PAYMENT_BROWSER_ITEM_ID = -1
  }
}
