/*
 * Drives the screen where a customer enters a table number to pick up an order at a table. Each
 * typed value is checked to set whether Continue is enabled. Continue shows a confirmation alert,
 * and its callback submits the pickup through the use case. On success the screen navigates on
 * with the returned order; on failure input is re-enabled and an error alert is shown. The last
 * typed number is kept both in UI state and in a private field that Continue reads, and the order
 * comes from the "args" entry in the saved state.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.OrderPickUp
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.tableInputValidator
import com.torravio.usecases.delivery.orders.OrderPickUpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PickUpTableViewModel @Inject constructor(
  private val orderPickUp: OrderPickUpUseCase,
  private val stringsProvider: StringsProvider,
  private val analyticsManager: AnalyticsManager,
  savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<
  PickUpTableViewModel.UiState, PickUpTableViewModel.UiIntent, PickUpTableViewModel.UiAction
>() {
  
  data class UiState(
    val isLoading: Boolean = false,
    val tableNumber: String? = null,
    val isContinueEnabled: Boolean = false,
    val isTypingEnabled: Boolean = true,
  )
  
  sealed class UiIntent {
    class TypeTableNumber(val number: String) : UiIntent()
    object Continue : UiIntent()
    object SendScreenAnalytics : UiIntent()
  }
  
  sealed class UiAction {
    class ShowConfirmationAlert(
      val config: ConfirmationAlert.Configuration,
      val onConfirm: () -> Unit = {},
    ) : UiAction()
    
    class NavigateToResult(val order: ParcelOrder) : UiAction()
  }
  
  override val initialViewState = UiState()
  
  // requireNotNull throws at construction if "args" is absent, so the screen can only be opened
  // with that entry set.
  private val args: OrderPickingMethodArgs =
    requireNotNull(savedStateHandle["args"])
  
  private val order: ParcelOrder get() = args.order
  // Mirrors the state's tableNumber and stays null until the first TypeTableNumber intent, so
  // Continue does nothing before any input.
  private var tableNumber: String? = null
  
  override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      is UiIntent.TypeTableNumber -> onTypeTableNumber(intent.number)
      UiIntent.Continue -> onContinue()
      UiIntent.SendScreenAnalytics -> analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_EALM_SELECT)
    }
  }
  
  private fun onTypeTableNumber(number: String) {
    tableNumber = number
    // Every keystroke re-runs the validator, so text that was valid and then became invalid
    // disables Continue again.
    val isContinueEnabled = tableInputValidator.validate(number)
    setState { copy(tableNumber = number, isContinueEnabled = isContinueEnabled) }
  }
  
  private fun onContinue() {
    // The number is captured here, so the alert callback submits this exact value even if the
    // field changes before the user confirms.
    tableNumber?.let { number ->
      val config = ConfirmationAlert.Configuration(
        message = stringsProvider.invoke(R.string.ecommerce_pickup_table_number_message, number),
        positiveButton = ConfirmationAlert.ConfirmConfiguration(
          text = stringsProvider.invoke(R.string.generic_confirm_button),
        )
      )
      dispatchAction(UiAction.ShowConfirmationAlert(config) { performOrderPickUp(number) })
    }
  }
  
  private fun performOrderPickUp(number: String): Job = viewModelScope.launch {
    // Disabling Continue and typing before the call blocks a second submission or an edited number
    // while the request is in flight.
    setState { copy(isLoading = true, isContinueEnabled = false, isTypingEnabled = false) }
    
    val pickUp = OrderPickUp(order.id, OrderPickingMethod.Table, number)
    when (val result = orderPickUp(pickUp)) {
      is Either.Right ->
        with(result.value) {
          setState { copy(isLoading = false) }
          // The successful order is converted to its parcel form so it can be passed to the result
          // screen.
          dispatchAction(UiAction.NavigateToResult(this.toParcel()))
        }
      is Either.Left ->
        with(result.value) {
          // Failure restores every control so the user can edit the number and retry.
          setState { copy(isLoading = false, isContinueEnabled = true, isTypingEnabled = true) }
          showError(this)
        }
    }
  }
  
  private fun showError(error: Throwable) {
    val msg = when (error) {
      is EcommerceMiddlewareFailure.RestaurantClosed ->
        stringsProvider.invoke(R.string.ecommerce_message_closed_restaurant, order.restaurant?.hourOpen ?: "")
      else -> stringsProvider.invoke(R.string.ecommerce_pickup_order_selector_error)
    }
    
    val config = ConfirmationAlert.Configuration(
      message = msg,
      positiveButton = ConfirmationAlert.ConfirmConfiguration(
        text = stringsProvider.invoke(R.string.alert_dialog_button_accept)
      )
    )
    // No onConfirm is passed, so accepting the error alert only dismisses it and triggers nothing
    // else.
    dispatchAction(UiAction.ShowConfirmationAlert(config))
  }
}
