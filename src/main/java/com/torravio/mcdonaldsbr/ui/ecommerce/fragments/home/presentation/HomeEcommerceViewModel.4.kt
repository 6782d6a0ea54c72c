package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.doSuspendIfTrue
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantByCodeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeEcommerceViewModel @Inject constructor(
    private val preferences: PreferencesHandler,
    private val saveStateByRestaurantCode: SaveStateByRestaurantCodeUseCase,
    private val getRestaurantByCode: GetRestaurantByCodeUseCase,
    private val contentLoader: HomeContentLoader,
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    private var content: HomeContent? = null
    private var ecommerceState: EcommerceState? = null
    private var restaurant: Restaurant? = null
    private var user: User? = null

    private suspend fun checkLoyaltyOptinAction(ecommerceLinkData: EcommerceLinkData) {
        val deliveryTypeFromLinkData = ecommerceLinkData.area.toDeliveryType()
        // The link's area decides the delivery type. Without one, the stored state's type is used,
        // or the default when no state is held.
        val type = deliveryTypeFromLinkData.orElse {
            ecommerceState?.type.orDefault()
        }

        // Only an identified loyalty user goes to loyalty. A restaurant is checked first only if
        // the link names one, and GoToLoyalty is dispatched even when that lookup fails.
        if (user?.loyalty.orFalse() && preferences.isIdentifiedUser()) {
            if (ecommerceLinkData.restaurant.isNotBlank()) {
                checkRestaurantFromLinkData(ecommerceLinkData.restaurant, type)
            }

            dispatchAction(HomeEcommerceViewContract.UiAction.GoToLoyalty)
        } else {
            // A blank restaurant in the link falls back to the currently selected one
            checkRestaurantFromLinkData(
                restaurantCode = ecommerceLinkData.restaurant.takeIf { it.isNotBlank() }.orElse {
                    // With no selected restaurant either, an empty code is passed to the lookup.
                    restaurant?.code
                } ?: "",
                type = type
            )
        }
    }

    private suspend fun checkRestaurantFromLinkData(restaurantCode: String, type: DeliveryType) {
        val restaurant = getRestaurantByCode(type, restaurantCode)

        // An unknown code saves nothing and falls back to the scheme check, with the extra
        // removed.
        if (restaurant == null) {
            checkForScheme(false, true)
        } else {
            // The state is saved before loading because load() takes no restaurant argument.
            saveStateByRestaurantCode(type, restaurantCode)
            content = contentLoader.load()
            manageContent()
            checkIfUserHasToLoyaltySignUp(skipSignUpOnDeepLinkCheck = true)
        }
    }

    suspend fun handleEcommerceLinkData(ecommerceLinkData: EcommerceLinkData, scheme: String) {
        when (ecommerceLinkData.action) {
            EcommerceLinkData.EcommerceLinkDataAction.GoToProductDetail -> {
                handleProductDetail(ecommerceLinkData)
            }
            EcommerceLinkData.EcommerceLinkDataAction.GoToOrderDetail -> {
                getOrderDetailAndNavigate(ecommerceLinkData)
            }
            EcommerceLinkData.EcommerceLinkDataAction.ShowRatingOrder -> {
                getOrderToShowRatingAlert(ecommerceLinkData.id)
            }
            EcommerceLinkData.EcommerceLinkDataAction.GoToLoyalty -> {
                checkLoyaltyOptinAction(ecommerceLinkData)
            }
            EcommerceLinkData.EcommerceLinkDataAction.Other -> {
                when {
                    // These are substring matches checked in order, so "/myorders" wins over
                    // "/cart", and both win over a restaurant code in the link.
                    scheme.contains("/myorders") ->
                        dispatchAction(HomeEcommerceViewContract.UiAction.GoToMyOrders(MyOrdersArgs()))
                    scheme.contains("/cart") ->
                        dispatchAction(HomeEcommerceViewContract.UiAction.GoToCart)
                    ecommerceLinkData.restaurant.isNotBlank() -> {
                        // This path always uses PickUp, whatever the link's area. Content reloads
                        // only when the save reports true, but the loyalty sign-up check runs
                        // either way.
                        saveStateByRestaurantCode(
                            DeliveryType.PickUp,
                            ecommerceLinkData.restaurant
                        ).doSuspendIfTrue {
                            loadContent(reloadBasket = false, loadRestaurantHealthInfo = false)
                        }

                        checkIfUserHasToLoyaltySignUp()
                    }
                    else -> checkForScheme(false, true)
                }
            }
            else -> Unit
        }
    }

    /**
     * Every caller in this class passes fromRestaurantSelection = false and removeExtra = true.
     */
    private fun checkForScheme(fromRestaurantSelection: Boolean, removeExtra: Boolean) {
        dispatchAction(
            HomeEcommerceViewContract.UiAction.CheckForScheme(
                fromRestaurantSelection,
                removeExtra
            )
        )
    }

}
