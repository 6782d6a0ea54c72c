package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.GetUserFlowUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * What a payment screen knows while the user pays: the user, the ecommerce configuration, the
 * restaurant and delivery state, the loyalty configuration, the order once created and the payment
 * method chosen. Each value is null until it has been loaded (or when its call failed).
 */
class CheckoutViewModelVarStorage @AssistedInject constructor(
    @Assisted val args: OrderDetailArgs?,
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val state: StateFlow<UiState>,
    @Assisted private val setState: (UiState) -> Unit,
    private val getUser: RetrieveUserUseCase,
    private val getUserFlow: GetUserFlowUseCase,
    private val config: GetEcommerceConfigurationUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val getSelectedPromotion: GetSelectedPromotionUseCase,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase
) {
    var user: User? = null
    var configuration: EcommerceConfiguration? = null
    var selectedRestaurant: Restaurant? = null
    var ecommerceState: EcommerceState? = null
    var loyaltyConfig: LoyaltyConfiguration? = null
    var orderCreated: Order? = null
    var selectedPaymentMethod: PaymentMethodMain? = null
    var selectedSavedCard: Boolean? = null

    init {
        // The user may change while paying (points, fiscal data): keep the latest one.
        viewModelScope.launch { getUserFlow().collect { newUser -> if (newUser != null) user = newUser } }
    }

    /** Loads every value the payment screens read, then shows the delivery type in the state. */
    suspend fun load() {
        user = getUser().getOrNull()
        configuration = config().getOrNull()
        selectedRestaurant = getSelectedRestaurant().getOrNull()
        ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
        loyaltyConfig = getLoyaltyConfiguration().getOrNull()
        setState(state.value.copy(deliveryType = ecommerceState?.type))
    }
}
