/*
 * Backs the McAuto pick-up result screen. It reads the order from the navigation arguments,
 * exposes the order code in UiState and turns intents into a home navigation action or an
 * analytics screen view. load must be called to fill the code and send the screen event; until
 * then code stays null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.DRIVE_THROUGH
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.ECOMMERCE
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.MOP
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.ORDER
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Number of trailing characters of the order id shown as the code.
 */
private const val OrderDigitsCount = 4

class PickUpMcAutoViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<PickUpMcAutoViewModel.UiState, PickUpMcAutoViewModel.UiIntent, PickUpMcAutoViewModel.UiAction>() {

    override val initialViewState = UiState()

    /**
     * Read at construction from the same "args" key that PickUpMcAutoFragmentArgs writes. A
     * missing entry throws IllegalArgumentException and a value of another type throws
     * ClassCastException, so the ViewModel cannot be built without it.
     */
    private val args =
        (savedStateHandle.get<Any>("args") ?: throw IllegalArgumentException()) as OrderPickingMethodArgs

    private val order get() = args.order

    fun load() {
        // takeLast keeps the last four characters, e.g. id "A1B2C3D4" gives "C3D4"; an id shorter
        // than four is kept whole.
        val code = order.id.takeLast(OrderDigitsCount)
        setState { copy(code = code) }
        // The state is set before the launch, so the code shows even while the analytics call is
        // suspended; each call to load sends the event again.
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_AUTOMAC,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }
    }

    sealed class UiIntent {
        object Continue : UiIntent()
        object SendScreenViewEvent : UiIntent()
    }

    sealed class UiAction {
        object NavigateToHome : UiAction()
    }

    data class UiState(
        val code: String? = null,
        val isLoading: Boolean = false
    )

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Continue -> {
                dispatchAction(UiAction.NavigateToHome)
            }
            is UiIntent.SendScreenViewEvent -> screenViewEventUseCase(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ECOMMERCE)
                    .setContentGroup2(ORDER)
                    .setContentGroup3(MOP.screenName, DRIVE_THROUGH.screenName)
                    .build()
            )
        }
    }
}
