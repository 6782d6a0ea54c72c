/*
 * Supplies the delivery, cart, catalog, order, promotion, location and restaurant use cases to a
 * Dagger object graph. Dagger treats each @Provides method's return type as the key of a binding
 * and its parameters as the bindings it needs. When a class asks for a use case, Dagger first
 * resolves the repositories, managers and helpers bound elsewhere in the graph, then calls the
 * matching method, which forwards them to the use case constructor. No method carries a scope
 * annotation, so every injection point gets a new use case. The one internal ordering is that
 * UpdateCartWithRepeatOrderUseCase is built from the nested parameter bundle another provider here
 * produces.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.cart_usecases.RemoveCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.CheckCouponDiscountCodeIsValidUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetPromotionAmountUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetUserPromotionsUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.UpdateCouponPromotionUseCase
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitFeaturedCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitLoyaltyProductUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCrossSellingProductsUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetFeaturedCategoryUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsFlowUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductV2UseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetRecommendedProductsUseCase
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.ClearEcommerceConfigurationCacheUseCase
import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import com.norvevex.mcdonalds.home_usecases.EmitHomeLoyaltyContentUseCase
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase
import com.norvevex.mcdonalds.home_usecases.GetFeaturedCategoriesFlowUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByPointUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetCountryFromLocationUseCase
import com.norvevex.mcdonalds.location_usecases.address.SanitizeAddressUseCase
import com.norvevex.mcdonalds.location_usecases.lookup.GetColombiaCitiesUseCase
import com.norvevex.mcdonalds.location_usecases.lookup.SanitizeColombiaAddressUseCase
import com.norvevex.mcdonalds.location_usecases.usecase_utils.ColombiaDaneHelper
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_usecases.repeat.CancelOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.CreateOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetDlvCoordinatesAvailabilityUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPermittedAreasUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.PayOrderAlreadyCreatedUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.SaveTipInCacheUseCase
import com.norvevex.mcdonalds.orders_usecases.verify_orders.SendVerificationEmailUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableEmployeePromotionUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableProductPromotionUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.ClearDiscountsInCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.EnableDiscountUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.GetDiscountFromCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.RetrieveEmployeeDiscountUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.SetCouponCodeInPromotionActivatedUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetDeliveryAreaAsJsonStringUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantByCodeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsLiteByIdUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsPickupUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_usecases.FinishOrderUseCase
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository
import dagger.Module
import dagger.Provides

/**
 * A concrete class with a no-argument constructor and instance provider methods, so Dagger can
 * create the module instance itself when the component is built. Adding constructor parameters
 * would force the component to be handed a ready instance instead.
 */
@Module
class DeliveryUseCasesModule {
    /**
     * Dagger keys bindings by return type, not by method name, so renaming a provider here changes
     * nothing. A second provider for the same return type anywhere in the component is a
     * duplicate-binding compile error. If nothing in the graph binds EcommerceUserStateRepository,
     * the component fails to compile.
     */
    @Provides
    fun providesCheckIfHasSelectedRestaurant(ecommerceStateRepository: EcommerceUserStateRepository): CheckIfHasSelectedRestaurantUseCase = CheckIfHasSelectedRestaurantUseCase(ecommerceStateRepository)

    /**
     * Unscoped, so each class that injects GetRestaurantsPickupUseCase triggers a separate call.
     * For example, two view models asking for it receive two distinct objects. Each wraps whatever
     * RestaurantEcommerceRepository the graph supplies.
     */
    @Provides
    fun providesGetRestaurantsPickupUseCase(repository: RestaurantEcommerceRepository):
            GetRestaurantsPickupUseCase = GetRestaurantsPickupUseCase(repository)

    /**
     * Named arguments use the constructor's own labels. The label ecommerceUserStateRepository
     * must therefore match the use case's parameter, while the provider's parameter may stay
     * ecommerceStateRepository. Renaming the constructor parameter breaks this call at compile
     * time instead of silently shifting arguments.
     */
    @Provides
    fun providesGetFeaturedCategoryUseCase(
        ecommerceStateRepository: EcommerceUserStateRepository,
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository
    ): GetFeaturedCategoryUseCase = GetFeaturedCategoryUseCase(
        ecommerceUserStateRepository = ecommerceStateRepository,
        catalogRepository = catalogRepository,
        configurationRepository = configurationRepository,
    )

    /**
     * Takes the same three repositories as the featured-category provider but lists them in a
     * different order. Because every argument is named, the provider's parameter order and the
     * constructor's parameter order need not agree.
     */
    @Provides
    fun providesGetLoyaltyProductsUseCase(
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository,
        ecommerceStateRepository: EcommerceUserStateRepository
    ): GetLoyaltyProductsUseCase = GetLoyaltyProductsUseCase(
        catalogRepository = catalogRepository,
        configurationRepository = configurationRepository,
        ecommerceUserStateRepository = ecommerceStateRepository
    )

    /**
     * Positional arguments, so CatalogRepository must be the constructor's first parameter and
     * ConfigurationRepository the second. The two types differ, so a reordered constructor is
     * caught by the compiler rather than miswired.
     */
    @Provides
    fun providesGetRecommendedProductsUseCase(
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository
    ): GetRecommendedProductsUseCase = GetRecommendedProductsUseCase(catalogRepository, configurationRepository)

    /**
     * Uses the same three dependencies and labels as the featured-category provider. A rename of
     * the constructor label ecommerceUserStateRepository in these use cases has to be reflected in
     * both calls.
     */
    @Provides
    fun providesGetCategoriesUseCase(
        ecommerceStateRepository: EcommerceUserStateRepository,
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository
    ): GetCategoriesUseCase = GetCategoriesUseCase(
        ecommerceUserStateRepository = ecommerceStateRepository,
        catalogRepository = catalogRepository,
        configurationRepository = configurationRepository,
    )

    /**
     * Single-argument provider. The constructor's only parameter must accept CatalogRepository,
     * which is passed by position.
     */
    @Provides
    fun provideEmitCategoriesUseCase(
        catalogRepository: CatalogRepository
    ): EmitCategoriesUseCase = EmitCategoriesUseCase(catalogRepository)

    /**
     * Resolves the same CatalogRepository binding as the categories emitter. Whether both use
     * cases hold one repository object depends only on how that repository is scoped in the graph.
     */
    @Provides
    fun provideEmitFeaturedCategoriesUseCase(
        catalogRepository: CatalogRepository
    ): EmitFeaturedCategoriesUseCase = EmitFeaturedCategoriesUseCase(catalogRepository)

    /**
     * The method name mentions home content, but the bound type is EmitHomeLoyaltyContentUseCase.
     * Only the return type matters to Dagger, so injection sites must request that type.
     */
    @Provides
    fun provideEmitHomeContentUseCase(
        homeRepository: HomeRepository
    ): EmitHomeLoyaltyContentUseCase = EmitHomeLoyaltyContentUseCase(homeRepository)

    /**
     * The parameter is named repository, yet it receives the CatalogRepository binding. Dagger
     * resolves parameters by type alone, so the name has no effect on wiring.
     */
    @Provides
    fun provideEmitLoyaltyProductUseCase(
        repository: CatalogRepository
    ): EmitLoyaltyProductUseCase = EmitLoyaltyProductUseCase(repository)

    /**
     * Resolves the same CatalogRepository binding as the loyalty emitter. Both are unscoped, so
     * each injection builds a new use case even when the repository itself is shared.
     */
    @Provides
    fun provideGetLoyaltyProductsFlowUseCase(
        repository: CatalogRepository
    ): GetLoyaltyProductsFlowUseCase = GetLoyaltyProductsFlowUseCase(repository)

    /**
     * Passes the catalog repository, then the home repository, by position, so the constructor
     * must declare them in that order. Their types differ, so a reversed order is a compile error
     * rather than a silent swap.
     */
    @Provides
    fun provideGetCategoriesFlowUseCase(
        catalogRepository: CatalogRepository,
        homeRepository: HomeRepository
    ): GetCategoriesFlowUseCase = GetCategoriesFlowUseCase(
        catalogRepository,
        homeRepository
    )

    /**
     * Takes a single positional CatalogRepository and nothing else from the graph.
     */
    @Provides
    fun provideGetFeaturedCategoriesFlowUseCase(
        catalogRepository: CatalogRepository
    ): GetFeaturedCategoriesFlowUseCase = GetFeaturedCategoriesFlowUseCase(catalogRepository)

    /**
     * Passes three positional arguments of distinct types in this order: dialog repository,
     * deeplink repository, preferences handler. The bound type is GetEcommerceActionFlowUseCase,
     * whatever the method name says.
     */
    @Provides
    fun provideGetHomeActionFlowUseCase(
        restaurantDialogRepository: RestaurantDialogRepository,
        deeplinkRepository: DeeplinkRepository,
        preferencesHandler: PreferencesHandler
    ): GetEcommerceActionFlowUseCase = GetEcommerceActionFlowUseCase(restaurantDialogRepository, deeplinkRepository, preferencesHandler)

    /**
     * Passes the location repository first and the geocoder second, by position. The country
     * provider below takes the same pair in the same order.
     */
    @Provides
    fun providesGetAddressByLocationUseCase(
        locationRepository: LocationRepository,
        geocoderRepository: GeocoderRepository
    ): GetAddressByLocationUseCase = GetAddressByLocationUseCase(locationRepository, geocoderRepository)

    /**
     * Needs only the geocoder, so this use case can be built without any LocationRepository
     * binding.
     */
    @Provides
    fun providesGetAddressByPointUseCase(
        geocoderRepository: GeocoderRepository
    ): GetAddressByPointUseCase = GetAddressByPointUseCase(geocoderRepository)

    /**
     * Takes the same two dependencies, in the same positional order, as the address-by-location
     * provider. A constructor change in one use case has to be mirrored separately in the other's
     * provider.
     */
    @Provides
    fun providesGetCountryFromLocationUseCase(
        locationRepository: LocationRepository,
        geocoderRepository: GeocoderRepository
    ): GetCountryFromLocationUseCase = GetCountryFromLocationUseCase(locationRepository, geocoderRepository)

    /**
     * Dagger exposes this binding as SaveAddressInRoomUseCase. Code that injects a type matching
     * the method name finds no binding here.
     */
    @Provides
    fun providesSavePickUpAddressUseCase(
        restaurantRepository: RestaurantEcommerceRepository
    ): SaveAddressInRoomUseCase = SaveAddressInRoomUseCase(restaurantRepository)

    /**
     * Named arguments tie both dependencies to the constructor labels. AnalyticsManager must be
     * bound in the same component, or this provider fails to compile.
     */
    @Provides
    fun providesSetDeliveryStateUseCase(
        ecommerceUserStateRepository: EcommerceUserStateRepository,
        analyticsManager: AnalyticsManager
    ): SetDeliveryTypeUseCase = SetDeliveryTypeUseCase(
        ecommerceUserStateRepository = ecommerceUserStateRepository,
        analyticsManager = analyticsManager
    )

    /**
     * Returns SetPickupRestaurantUseCase, built on the restaurant repository alone. The method
     * name plays no part in which type gets bound.
     */
    @Provides
    fun providesSetDeliveryRestaurantUseCase(
        restaurantRepository: RestaurantEcommerceRepository
    ): SetPickupRestaurantUseCase = SetPickupRestaurantUseCase(restaurantRepository)

    /**
     * Passes the two repositories by name, while the V2 provider below passes the same pair by
     * position. Renaming constructor parameters therefore affects only this call, and reordering
     * them affects only the V2 call.
     */
    @Provides
    fun providesGetProductUseCase(
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository
    ): GetProductUseCase = GetProductUseCase(
        catalogRepository = catalogRepository,
        configurationRepository = configurationRepository
    )

    /**
     * Positional order is catalog, then configuration, the same as the recommended-products
     * provider.
     */
    @Provides
    fun providesGetProductV2UseCase(
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository
    ): GetProductV2UseCase = GetProductV2UseCase(catalogRepository, configurationRepository)

    /**
     * This and the next three providers each take only CartEcommerceRepository. All four cart use
     * cases therefore depend on that single binding.
     */
    @Provides
    fun providesGetCartUseCase(
        cartRepository: CartEcommerceRepository
    ): GetCartUseCase = GetCartUseCase(cartRepository)

    /**
     * Passes the cart repository as the sole positional argument.
     */
    @Provides
    fun providesGetCartItemUseCase(
        cartRepository: CartEcommerceRepository
    ): GetCartItemUseCase = GetCartItemUseCase(cartRepository)

    /**
     * Passes the cart repository as the sole positional argument, like the neighbouring cart
     * providers.
     */
    @Provides
    fun providesAddCartItemUseCase(
        cartRepository: CartEcommerceRepository
    ): AddCartItemUseCase = AddCartItemUseCase(cartRepository)

    /**
     * Passes the cart repository as the sole positional argument, like the neighbouring cart
     * providers.
     */
    @Provides
    fun providesRemoveCartItemUseCase(
        cartRepository: CartEcommerceRepository
    ): RemoveCartItemUseCase = RemoveCartItemUseCase(cartRepository)

    /**
     * Built on the restaurant repository, unlike the selected-restaurant check at the top of the
     * class, which is given the user state repository.
     */
    @Provides
    fun providesGetSelectedRestaurantUseCase(
        restaurantRepository: RestaurantEcommerceRepository
    ): GetSelectedRestaurantUseCase = GetSelectedRestaurantUseCase(restaurantRepository)

    /**
     * Passes the promotions repository first and the cart repository second. The cart-clearing
     * provider below takes the same two types in the opposite order. Copying the argument list
     * from one call to the other would fail to compile.
     */
    @Provides
    fun providesClearCacheUseCase(
        promotionsEcommerceRepository: PromotionsEcommerceRepository,
        cartEcommerceRepository: CartEcommerceRepository
    ): ClearEcommerceCacheUseCase = ClearEcommerceCacheUseCase(promotionsEcommerceRepository, cartEcommerceRepository)

    /**
     * The only provider in this class whose use case takes nothing but ConfigurationRepository.
     */
    @Provides
    fun providesClearEcommerceConfigurationCacheUseCase(
        configurationRepository: ConfigurationRepository
    ): ClearEcommerceConfigurationCacheUseCase = ClearEcommerceConfigurationCacheUseCase(configurationRepository)

    /**
     * Passes the order repository, then the configuration repository, by position. Several order
     * providers below follow the same two-argument pattern.
     */
    @Provides
    fun providesGetOrdersUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): GetOrdersUseCase =
        GetOrdersUseCase(orderRepository, configurationRepository)

    /**
     * Cart creation needs only the cart repository, whereas clearing the cart also needs
     * promotions.
     */
    @Provides
    fun providesCreateCartUseCase(
        cartRepository: CartEcommerceRepository
    ): CreateCartUseCase = CreateCartUseCase(cartRepository)

    /**
     * Passes the cart repository first and promotions second, which is the reverse of the
     * ecommerce cache provider above.
     */
    @Provides
    fun providesClearCartUseCase(
        cartEcommerceRepository: CartEcommerceRepository,
        promotionsEcommerceRepository: PromotionsEcommerceRepository
    ): ClearCartUseCase = ClearCartUseCase(cartEcommerceRepository, promotionsEcommerceRepository)

    /**
     * The constructor label here is ecommerceStateRepository, not the ecommerceUserStateRepository
     * label other use cases use. Copying a named-argument call from another provider requires
     * adjusting this label.
     */
    @Provides
    fun providesGetRestaurantAvailabilityUseCase(
        configurationRepository: ConfigurationRepository,
        ecommerceStateRepository: EcommerceUserStateRepository,
        restaurantRepository: RestaurantEcommerceRepository
    ): GetRestaurantAvailabilityUseCase = GetRestaurantAvailabilityUseCase(
        configurationRepository = configurationRepository,
        ecommerceStateRepository = ecommerceStateRepository,
        restaurantRepository = restaurantRepository
    )

    /**
     * Six named arguments are followed by featureFlags passed by position. Kotlin accepts this
     * only while every named argument sits in its own position. So FeatureFlags must stay the
     * seventh constructor parameter, and the other six must keep their order. For example, moving
     * orderRepository to third place in the constructor would stop this call compiling.
     */
    @Provides
    fun providesGetCartResumeUseCase(
        promotionsRepository: PromotionsEcommerceRepository,
        orderRepository: OrderEcommerceRepository,
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository,
        cartEcommerceRepository: CartEcommerceRepository,
        ecommerceStateRepository: EcommerceUserStateRepository,
        featureFlags: FeatureFlags
    ): GetCartResumeUseCase = GetCartResumeUseCase(
        promotionsRepository = promotionsRepository,
        orderRepository = orderRepository,
        catalogRepository = catalogRepository,
        configurationRepository = configurationRepository,
        cartEcommerceRepository = cartEcommerceRepository,
        ecommerceUserStateRepository = ecommerceStateRepository,
        featureFlags
    )

    /**
     * A geocoder-only sanitizer. The Colombia sanitizer further down is built the same way but
     * with a named argument.
     */
    @Provides
    fun providesSanitizeAddressUseCase(
        geocoderRepository: GeocoderRepository
    ): SanitizeAddressUseCase = SanitizeAddressUseCase(geocoderRepository)

    /**
     * Arguments go by position in an order that differs from the provider's parameter list: order
     * before configuration, and device before user state. The constructor therefore expects cart,
     * order, configuration, device, user state, user, then the latest-order repository. All seven
     * types differ, so a mismatch fails to compile rather than miswiring.
     */
    @Provides
    fun providesCreateOrderUseCase(
        cartRepository: CartEcommerceRepository,
        configurationRepository: ConfigurationRepository,
        orderRepository: OrderEcommerceRepository,
        userStateRepository: EcommerceUserStateRepository,
        userRepository: UserRepository,
        deviceRepository: DeviceRepository,
        latestOrderRestaurantRepository: LatestOrderRestaurantDbRepository
    ): CreateOrderUseCase = CreateOrderUseCase(
        cartRepository,
        orderRepository,
        configurationRepository,
        deviceRepository,
        userStateRepository,
        userRepository,
        latestOrderRestaurantRepository
    )

    /**
     * The pending-order lookup takes both the order and configuration repositories. The Collect
     * variant below takes only the order repository.
     */
    @Provides
    fun providesGetPendingOrderUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): GetPendingOrderUseCase =
        GetPendingOrderUseCase(orderRepository, configurationRepository)

    /**
     * Bound as CollectPendingOrderUseCase. The method name is not a lookup key, so no binding
     * exists for a type matching that name.
     */
    @Provides
    fun providesGetPendingOrderAsFlowUseCase(
        orderRepository: OrderEcommerceRepository
    ): CollectPendingOrderUseCase =
        CollectPendingOrderUseCase(orderRepository)

    /**
     * Built from the order repository alone, like the single pending-order collector above.
     */
    @Provides
    fun providesCollectPendingOrderListUseCase(
        orderRepository: OrderEcommerceRepository
    ): CollectPendingOrderListUseCase =
        CollectPendingOrderListUseCase(orderRepository)

    /**
     * Passes the order repository, then configuration, by position, matching the single
     * pending-order provider.
     */
    @Provides
    fun providesGetPendingOrderListUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): GetPendingOrderListUseCase = GetPendingOrderListUseCase(orderRepository, configurationRepository)

    /**
     * Passes the order repository, then configuration, by position. Both types are distinct, so a
     * reversed constructor fails to compile.
     */
    @Provides
    fun providesGetFinishedOrdersUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): GetFinishedOrdersUseCase = GetFinishedOrdersUseCase(orderRepository, configurationRepository)

    /**
     * Uses the same positional pair as the other order actions: order repository first,
     * configuration second.
     */
    @Provides
    fun providesOrderPickUpUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): OrderPickUpUseCase = OrderPickUpUseCase(orderRepository, configurationRepository)

    /**
     * Uses the same positional pair: order repository first, configuration second.
     */
    @Provides
    fun providesCancelOrderUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): CancelOrderUseCase = CancelOrderUseCase(orderRepository, configurationRepository)

    /**
     * Paying an existing order needs only the order repository, with no configuration binding.
     */
    @Provides
    fun providesPayOrderAlreadyCreatedUseCase(
        orderRepository: OrderEcommerceRepository
    ): PayOrderAlreadyCreatedUseCase = PayOrderAlreadyCreatedUseCase(orderRepository)

    /**
     * analyticsManager is passed by position after two named arguments, so it must stay third in
     * the constructor.
     */
    @Provides
    fun provideSaveStateByRestaurantCodeUseCase(
        ecommerceUserStateRepository: EcommerceUserStateRepository,
        restaurantRepository: RestaurantEcommerceRepository,
        analyticsManager: AnalyticsManager
    ): SaveStateByRestaurantCodeUseCase = SaveStateByRestaurantCodeUseCase(
        ecommerceUserStateRepository = ecommerceUserStateRepository,
        restaurantRepository = restaurantRepository,
        analyticsManager
    )

    /**
     * The only provider in this class that takes SurveyRepository. The constructor label it uses
     * is simply repository.
     */
    @Provides
    fun providesFinishOrderUseCase(
        repository: SurveyRepository
    ): FinishOrderUseCase = FinishOrderUseCase(repository = repository)

    /**
     * Takes CartPromotionsRepository, not PromotionsEcommerceRepository. They are separate
     * bindings, and each must be bound for the providers that use it to compile.
     */
    @Provides
    fun providesCheckCouponDiscountCodeIsValidUseCase(
        cartPromotionsRepository: CartPromotionsRepository,
        configurationRepository: ConfigurationRepository
    ): CheckCouponDiscountCodeIsValidUseCase = CheckCouponDiscountCodeIsValidUseCase(cartPromotionsRepository, configurationRepository)

    /**
     * The named arguments run promotions, cart, configuration, while the provider's parameters
     * list configuration before cart. Naming makes that difference harmless.
     */
    @Provides
    fun providesDisableAppliedDiscountUseCase(
        promotionsRepository: PromotionsEcommerceRepository,
        configurationRepository: ConfigurationRepository,
        cartRepository: CartEcommerceRepository
    ): DisableDiscountUseCase = DisableDiscountUseCase(
        promotionsRepository = promotionsRepository,
        cartRepository = cartRepository,
        configurationRepository = configurationRepository
    )

    /**
     * The bound type is GetDiscountFromCacheUseCase, despite the method name. Only the promotions
     * repository is passed.
     */
    @Provides
    fun providesDisableAppliedDiscountFromCacheUseCase(
        promotionsRepository: PromotionsEcommerceRepository
    ): GetDiscountFromCacheUseCase = GetDiscountFromCacheUseCase(promotionsRepository = promotionsRepository)

    /**
     * Takes only the promotions repository, passed under the constructor label
     * promotionsRepository.
     */
    @Provides
    fun providesEnableDiscountUseCase(
        promotionsRepository: PromotionsEcommerceRepository
    ): EnableDiscountUseCase = EnableDiscountUseCase(promotionsRepository = promotionsRepository)

    /**
     * Passes promotions and configuration by name. The trailing comma after the last argument is
     * legal Kotlin and adds nothing.
     */
    @Provides
    fun providesCheckEnableProductPromotionUseCase(
        promotionsRepository: PromotionsEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): CheckEnableProductPromotionUseCase =
        CheckEnableProductPromotionUseCase(
            promotionsRepository = promotionsRepository,
            configurationRepository = configurationRepository,
        )

    /**
     * Built from the promotions repository alone, by name.
     */
    @Provides
    fun providesRetrieveEmployeeDiscountUseCase(
        promotionsRepository: PromotionsEcommerceRepository
    ): RetrieveEmployeeDiscountUseCase =
        RetrieveEmployeeDiscountUseCase(
            promotionsRepository = promotionsRepository
        )

    /**
     * Takes only the promotions repository, passed under the label promotionsRepository.
     */
    @Provides
    fun providesSetCouponCodeInPromotionActiveUseCase(
        promotionsRepository: PromotionsEcommerceRepository
    ): SetCouponCodeInPromotionActivatedUseCase =
        SetCouponCodeInPromotionActivatedUseCase(promotionsRepository = promotionsRepository)

    /**
     * The same single dependency as its neighbours, but passed by position instead of by name.
     */
    @Provides
    fun providesClearDiscountsInCacheUseCase(
        promotionsRepository: PromotionsEcommerceRepository
    ): ClearDiscountsInCacheUseCase =
        ClearDiscountsInCacheUseCase(promotionsRepository)

    /**
     * ColombiaDaneHelper must itself be bound in the graph. This is the only provider here that
     * takes it.
     */
    @Provides
    fun providesGetColombiaCitiesUseCase(
        colombiaDaneHelper: ColombiaDaneHelper
    ): GetColombiaCitiesUseCase = GetColombiaCitiesUseCase(colombiaDaneHelper)

    /**
     * Uses the geocoder alone, passed under the constructor label geocoderRepository.
     */
    @Provides
    fun providesSanitizeColombiaAddressUseCase(
        geocoderRepository: GeocoderRepository
    ): SanitizeColombiaAddressUseCase = SanitizeColombiaAddressUseCase(
        geocoderRepository = geocoderRepository
    )

    /**
     * The label restaurantEcommerceRepository differs from the restaurantRepository label that
     * other restaurant use cases here use.
     */
    @Provides
    fun providesGetPermittedAreasUseCase(
        restaurantEcommerceRepository: RestaurantEcommerceRepository
    ): GetPermittedAreasUseCase = GetPermittedAreasUseCase(
        restaurantEcommerceRepository = restaurantEcommerceRepository
    )

    /**
     * Passes the same single named dependency as the permitted-areas provider.
     */
    @Provides
    fun providesGetDlvCoordinatesAvailabilityUseCase(
        restaurantEcommerceRepository: RestaurantEcommerceRepository
    ): GetDlvCoordinatesAvailabilityUseCase = GetDlvCoordinatesAvailabilityUseCase(
        restaurantEcommerceRepository = restaurantEcommerceRepository
    )

    /**
     * Passes order, then configuration, by name, in the same order the other order providers use
     * by position.
     */
    @Provides
    fun providesGetOrderByIdUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): GetOrderByIdUseCase = GetOrderByIdUseCase(
        orderRepository = orderRepository,
        configurationRepository = configurationRepository
    )

    /**
     * Passes four positional arguments: restaurant, catalog, configuration, then user state. The
     * types are distinct, so a reordered constructor cannot compile silently.
     */
    @Provides
    fun providesCheckIfProductExistsInCatalogUseCase(
        restaurantRepository: RestaurantEcommerceRepository,
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository,
        ecommerceStateRepository: EcommerceUserStateRepository
    ): CheckIfProductExistsInCatalogUseCase = CheckIfProductExistsInCatalogUseCase(
        restaurantRepository,
        catalogRepository,
        configurationRepository,
        ecommerceStateRepository
    )

    /**
     * Passes promotions, cart and configuration by position. DisableDiscountUseCase takes the same
     * three types, but by name.
     */
    @Provides
    fun providesGetPromotionAmountUseCase(
        promotionsRepository: PromotionsEcommerceRepository,
        cartRepository: CartEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): GetPromotionAmountUseCase = GetPromotionAmountUseCase(
        promotionsRepository,
        cartRepository,
        configurationRepository
    )
    /**
     * Passes the cart promotions and configuration repositories by name.
     */
    @Provides
    fun providesGetEmployeePromotionUseCase(
        cartPromotionsRepository: CartPromotionsRepository,
        configurationRepository: ConfigurationRepository
    ): GetEmployeePromotionUseCase = GetEmployeePromotionUseCase(
        cartPromotionsRepository = cartPromotionsRepository,
        configurationRepository = configurationRepository
    )

    /**
     * Takes the same two named arguments as the employee promotion provider.
     */
    @Provides
    fun providesGetUserPromotionsUseCase(
        cartPromotionsRepository: CartPromotionsRepository,
        configurationRepository: ConfigurationRepository
    ): GetUserPromotionsUseCase = GetUserPromotionsUseCase(
        cartPromotionsRepository = cartPromotionsRepository,
        configurationRepository = configurationRepository
    )

    /**
     * The trailing comma in the parameter list is allowed by Kotlin and adds no parameter.
     */
    @Provides
    fun providesGetSelectedPromotionUseCase(
        cartPromotionsRepository: CartPromotionsRepository,
    ): GetSelectedPromotionUseCase = GetSelectedPromotionUseCase(
        cartPromotionsRepository = cartPromotionsRepository
    )

    /**
     * Like the getter above, takes only the cart promotions repository, by name.
     */
    @Provides
    fun providesSetSelectedPromotionAndApplyUseCase(
        cartPromotionsRepository: CartPromotionsRepository,
    ): SetSelectedPromotionAndApplyUseCase = SetSelectedPromotionAndApplyUseCase(
        cartPromotionsRepository = cartPromotionsRepository
    )

    /**
     * Bound as UpdateCouponPromotionUseCase. It is the only promotion provider here that needs
     * both PromotionsEcommerceRepository and CartPromotionsRepository.
     */
    @Provides
    fun providesUpdateEmployeePromotionUseCase(
        promotionsRepository: PromotionsEcommerceRepository,
        cartPromotionsRepository: CartPromotionsRepository,
        configurationRepository: ConfigurationRepository
    ): UpdateCouponPromotionUseCase = UpdateCouponPromotionUseCase(
        promotionsRepository = promotionsRepository,
        cartPromotionsRepository = cartPromotionsRepository,
        configurationRepository = configurationRepository
    )

    /**
     * Built from the promotions repository alone, by name.
     */
    @Provides
    fun providesCheckEnableEmployeePromotionUseCase(
        promotionsRepository: PromotionsEcommerceRepository,
    ): CheckEnableEmployeePromotionUseCase = CheckEnableEmployeePromotionUseCase(
        promotionsRepository = promotionsRepository
    )

    /**
     * Repeating an order needs order, then configuration, by position.
     */
    @Provides
    fun providesRepeatOrderUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): RepeatOrderUseCase = RepeatOrderUseCase(orderRepository, configurationRepository)

    /**
     * Gathers eight repositories into the nested bundle type. Dagger can inject
     * UpdateCartWithRepeatOrderUseCaseParams only because this method binds it. The bundle is
     * unscoped, so a new one is made each time the repeat-order use case is built.
     */
    @Provides
    fun providesUpdateCartWithRepeatOrderUseCaseParams(
        restaurantRepository: RestaurantEcommerceRepository,
        ecommerceUserStateRepository: EcommerceUserStateRepository,
        promotionsRepository: PromotionsEcommerceRepository,
        cartRepository: CartEcommerceRepository,
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository,
        orderRepository: OrderEcommerceRepository,
        userRepository: UserRepository,
    ): UpdateCartWithRepeatOrderUseCaseParams = UpdateCartWithRepeatOrderUseCaseParams(
        restaurantRepository = restaurantRepository,
        ecommerceUserStateRepository = ecommerceUserStateRepository,
        promotionsRepository = promotionsRepository,
        cartRepository = cartRepository,
        catalogRepository = catalogRepository,
        configurationRepository = configurationRepository,
        orderRepository = orderRepository,
        userRepository = userRepository,
    )

    /**
     * Depends on the bundle above, so Dagger calls that provider first. This method then unpacks
     * the bundle's fields into named constructor arguments and adds AnalyticsManager directly.
     * Renaming a bundle property requires the matching change here, or the call stops compiling.
     */
    @Provides
    fun providesUpdateCartWithRepeatOrderUseCase(
        params: UpdateCartWithRepeatOrderUseCaseParams,
        analyticsManager: AnalyticsManager
    ): UpdateCartWithRepeatOrderUseCase = UpdateCartWithRepeatOrderUseCase(
        restaurantRepository = params.restaurantRepository,
        ecommerceUserStateRepository = params.ecommerceUserStateRepository,
        promotionsRepository = params.promotionsRepository,
        cartRepository = params.cartRepository,
        catalogRepository = params.catalogRepository,
        configurationRepository = params.configurationRepository,
        orderRepository = params.orderRepository,
        analyticsManager = analyticsManager
    )

    /**
     * Passes the restaurant repository by name, with a trailing comma that adds no argument.
     */
    @Provides
    fun providesGetDeliveryAreaAsJsonStringUseCase(
        restaurantRepository: RestaurantEcommerceRepository,
    ): GetDeliveryAreaAsJsonStringUseCase = GetDeliveryAreaAsJsonStringUseCase(
        restaurantRepository = restaurantRepository,
    )

    /**
     * The parameter named orderCacheRepository still receives the OrderEcommerceRepository
     * binding. Dagger matches parameters by type, so no separate cache repository is involved.
     */
    @Provides
    fun provideSaveTipInCacheUseCase(
        orderCacheRepository: OrderEcommerceRepository
    ): SaveTipInCacheUseCase = SaveTipInCacheUseCase(orderCacheRepository)

    /**
     * Looks up restaurants through the restaurant repository, passed by position.
     */
    @Provides
    fun provideGetRestaurantByCodeUseCase(
        restaurantRepository: RestaurantEcommerceRepository
    ): GetRestaurantByCodeUseCase = GetRestaurantByCodeUseCase(restaurantRepository)

    /**
     * Takes the same single positional restaurant repository as the by-code lookup above.
     */
    @Provides
    fun provideGetRestaurantsLiteByIdUseCase(
        restaurantRepository: RestaurantEcommerceRepository
    ): GetRestaurantsLiteByIdUseCase = GetRestaurantsLiteByIdUseCase(restaurantRepository)


    // Bundles the repositories needed to build UpdateCartWithRepeatOrderUseCase.
    data class UpdateCartWithRepeatOrderUseCaseParams(
        val restaurantRepository: RestaurantEcommerceRepository,
        val ecommerceUserStateRepository: EcommerceUserStateRepository,
        val promotionsRepository: PromotionsEcommerceRepository,
        val cartRepository: CartEcommerceRepository,
        val catalogRepository: CatalogRepository,
        val configurationRepository: ConfigurationRepository,
        val orderRepository: OrderEcommerceRepository,
        val userRepository: UserRepository
    )

    /**
     * Passes catalog, then configuration, by position: the same pair and order as the
     * recommended-products and product V2 providers.
     */
    @Provides
    fun provideGetCrossSellingProductsUseCase(
        catalogRepository: CatalogRepository,
        configurationRepository: ConfigurationRepository
    ): GetCrossSellingProductsUseCase =
        GetCrossSellingProductsUseCase(catalogRepository, configurationRepository)

    /**
     * The order repository is the only dependency of the verification email use case.
     */
    @Provides
    fun provideSendVerificationEmailUseCase(
        orderRepository: OrderEcommerceRepository
    ): SendVerificationEmailUseCase = SendVerificationEmailUseCase(orderRepository)

    /**
     * Uses the pickup provider's positional pair: order repository first, configuration repository
     * second.
     */
    @Provides
    fun provideOrderDeliveryUseCase(
        orderRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository
    ): OrderDeliveryUseCase =
        OrderDeliveryUseCase(orderRepository, configurationRepository)
}
