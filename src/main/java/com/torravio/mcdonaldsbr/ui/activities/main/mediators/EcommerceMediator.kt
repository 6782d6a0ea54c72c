package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.EcommerceMediatorUiAction
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's ecommerce mediator, built per view model by EcommerceMediatorFactory. Its
 * constructor is the one EcommerceMediator_Factory fixes; the ecommerce work it does for the main
 * screen (the EcommerceMediatorOwner calls) joins with the ecommerce part.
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
)
