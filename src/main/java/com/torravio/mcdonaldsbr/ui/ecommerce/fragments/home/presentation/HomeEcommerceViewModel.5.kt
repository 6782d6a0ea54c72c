package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceHomeParams
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase
import com.norvevex.mcdonalds.orders_domain.extensions.isDelivered
import com.norvevex.mcdonalds.orders_domain.extensions.isRated
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.needsDelivery
import com.norvevex.mcdonalds.user_domain.ecommerce.needsPickup
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class HomeEcommerceViewModel @Inject constructor(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val analyticsManager: AnalyticsManager,
    val preferences: PreferencesHandler,
    private val getOrderById: GetOrderByIdUseCase,
    private val checkIfProductExistsInCatalog: CheckIfProductExistsInCatalogUseCase,
    private val getCategoriesFlow: GetCategoriesFlowUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase
) :
    BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * This is null until the featured job has fetched the configuration.
     */
    var countryConfiguration: Configuration? = null
    var ecommerceState: EcommerceState? = null

    // Jobs collecting the categories, featured and home content flows
    private var tripleJobCategory: Triple<Job, Job, Job> = Triple(Job(), Job(), Job())

    init {
        initCollects()
    }

    private fun initCollects() {
        getCategoriesFlow().run {
            // Each launch replaces one placeholder Job. The three collections run concurrently in
            // viewModelScope and are cancelled with it.
            tripleJobCategory = tripleJobCategory
                .copy(first = viewModelScope.launch(block = getCategoriesDataCollect(this, ::emitState)))
                .copy(second = viewModelScope.launch {
                    // Only this job sets the configuration, and it must be read before collecting,
                    // because the featured collector gets the value read here. It stays null if
                    // retrieval fails.
                    countryConfiguration = getCountryConfiguration().getOrNull()
                    second.collect(getFeaturedCollector(countryConfiguration, ::emitState))
                })
                .copy(third = viewModelScope.launch(block = getEcommerceOneShotDataCollect(this, ::emitState)))
        }
    }

    /**
     * This is true when the current state needs either a pickup or a delivery choice.
     */
    private fun isPickupOrDeliverySet(): Boolean {
        return ecommerceState.needsPickup() ||
            ecommerceState.needsDelivery()
    }

    private suspend fun sendFirebaseAnalytic() {
        // Only the first emission is read. It is null when the flow is empty or yields a failure.
        val state = getDeliveryState().firstOrNull()?.getOrNull()
        val pickupCode =
            state?.pickUpRestaurant?.code
                ?: getSelectedRestaurant().getOrNull()?.code
        analyticsManager.sendFirebaseEcommerceEvents(
            eventName = FirebaseAnalyticsEvents.StartEcommerce,
            messagePayload = FirebaseAnalyticsData(
                deliveryType = state?.type?.toAnalyticsDeliveryType(),
                isRepeatOrder = false,
                restaurantId = pickupCode
            )
        )
        analyticsManager.trackFAEvent(
            FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_SEARCHED),
            null,
            getFacebookEcommerceHomeParams(state?.type)
        )
        // With no delivery type known, no product-list event is sent.
        state?.type?.let {
            when (it) {
                DeliveryType.PickUp -> analyticsManager.trackFAEvent(
                    FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP)
                )
                DeliveryType.Delivery -> analyticsManager.trackFAEvent(
                    FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_DELIVERY)
                )
            }
        }
    }

    /**
     * The rating state is reset first and marked done on every exit path, including the anonymous
     * one.
     */
    suspend fun getOrderToShowRatingAlert(id: String): Unit = setState {
        orderRatingReset()
    }.run {
        if (preferences.isIdentifiedUser().not()) {
            dispatchAction(
                UiAction.ShowAnonymousAlert {
                    // After login, the whole check runs again for the same order id, starting
                    // again from the reset.
                    dispatchAction(UiAction.GoLogin { viewModelScope.launch { getOrderToShowRatingAlert(id) } })
                }
            )
            setState { orderRatingDone() }
            return@run
        }
        getOrderById(id).apply {
            onRight {
                // A delivered order asks for a rating, and a finished and rated order shows
                // thanks. Any other status, or a failed lookup, shows nothing.
                when {
                    it.isDelivered() -> showRatingAlert(it)
                    it.status == OrderStatus.Finished && it.isRated() -> showThanksRatingAlert()
                }
            }
        }
        setState { orderRatingDone() }
    }

    private suspend fun handleProductDetail(ecommerceLinkData: EcommerceLinkData) {
        ecommerceLinkData.run {
            val productId = this.id
            val deliveryType = this.area.toDeliveryType()
            // The link's area decides the delivery type. The same type is used for the catalog
            // check and as the preselected type on the detail screen.
            checkIfProductExistsInCatalog(productId, deliveryType)
                ?.let {
                    dispatchAction(
                        UiAction.GoToProductDetail(
                            ProductDetailArgs(
                                productId = productId,
                                preSelectedDeliveryType = deliveryType
                            )
                        )
                    )
                }.orElse {
                    suspend { getEcommerceOneShotFlow().forceUpdate() }
                }
        }
    }

}
