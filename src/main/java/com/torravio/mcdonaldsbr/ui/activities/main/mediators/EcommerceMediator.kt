package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.activities.main.contract.EcommerceMediatorUiAction
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's ecommerce mediator, built per view model by EcommerceMediatorFactory. Its
 * constructor is the one EcommerceMediator_Factory fixes. It does for the screens under the main
 * screen (the EcommerceMediatorOwner calls) what EcommerceMainViewModel does for the ecommerce
 * module's: the main screen carries out the actions it answers.
 */
class EcommerceMediator @AssistedInject constructor(
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val dispatchAction: (EcommerceMediatorUiAction) -> Unit,
    private val stringsProvider: StringsProvider,
    private val getUser: RetrieveUserUseCase,
    private val getEcommerceConfig: GetEcommerceConfigurationUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val clearEcommerceCache: ClearEcommerceCacheUseCase,
    private val clearEcommerceCatalog: ClearEcommerceCatalogCacheUseCase,
    private val clearEcommerceProductDetailCache: ClearProductDetailCacheUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val clearOrderCache: ClearOrderCacheUseCase,
) {

    fun goToCart() = dispatchAction(EcommerceMediatorUiAction.GoToCart)

    /** The orders are read again, so a new order shows among them. */
    fun goToMyOrders() {
        viewModelScope.launch {
            clearOrderCache()
            dispatchAction(EcommerceMediatorUiAction.GoToMyOrders)
        }
    }

    /**
     * The kept address is forgotten before the delivery address selection opens; the cart of the
     * kept place goes with it.
     */
    fun changeToDeliveryAddress() {
        dispatchAction(EcommerceMediatorUiAction.SetCartEmpty)
        viewModelScope.launch {
            saveAddressInRoom(null)
            dispatchAction(EcommerceMediatorUiAction.GoToSelection(DeliveryType.Delivery))
        }
    }

    fun onChangeDeliveryType(type: DeliveryType) = confirmChange(
        InformationAlert.Configuration(
            title = stringsProvider(R.string.alert_change_delivery_method_title),
            message = stringsProvider(R.string.alert_change_delivery_method_subtitle),
            image = R.drawable.ic_alert_confirmation_change_direction,
            confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.alert_change_delivery_method_ok)),
        ),
        type,
    )

    /** The subtitle and confirm text are shared by both types; only the title differs. */
    fun onChangePlace(type: DeliveryType) = confirmChange(
        InformationAlert.Configuration(
            title = stringsProvider(
                when (type) {
                    DeliveryType.PickUp -> R.string.alert_change_text_restaurant_title
                    DeliveryType.Delivery -> R.string.alert_change_text_direction_title
                }
            ),
            message = stringsProvider(R.string.alert_change_text_direction_subtitle),
            confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.alert_change_delivery_method_ok)),
        ),
        type,
    )

    /** The coach marks show only where the ecommerce configuration has delivery. */
    fun showCoachMarking() {
        viewModelScope.launch {
            if (getEcommerceConfig().getOrNull()?.isDeliveryActive == true) {
                dispatchAction(EcommerceMediatorUiAction.ShowCoachMarking)
            }
        }
    }

    /**
     * Nothing changes until the user confirms: then the cart is emptied, the ecommerce caches are
     * cleared before the new type is kept, and the type's selection opens.
     */
    private fun confirmChange(config: InformationAlert.Configuration, type: DeliveryType) =
        dispatchAction(EcommerceMediatorUiAction.ShowConfirmationAlert(config) {
            dispatchAction(EcommerceMediatorUiAction.SetCartEmpty)
            viewModelScope.launch {
                clearEcommerceCache()
                clearEcommerceCatalog()
                clearEcommerceProductDetailCache()
                setDeliveryType(type)
                dispatchAction(EcommerceMediatorUiAction.GoToSelection(type))
            }
        })
}
