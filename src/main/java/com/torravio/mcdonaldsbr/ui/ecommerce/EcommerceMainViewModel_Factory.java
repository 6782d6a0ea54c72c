/*
 * Builds EcommerceMainViewModel instances from ten providers, one per constructor argument: use
 * cases for ecommerce configuration, ecommerce state, address saving, delivery type, cache
 * clearing, user retrieval and state-by-restaurant saving, plus a strings provider, an analytics
 * manager and delivery preferences. get() resolves every provider and hands the values to
 * newInstance, which calls the constructor in the same argument order. create assembles the
 * factory from providers, while newInstance lets a caller build the view model directly from
 * dependencies it already holds.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcommerceMainViewModel_Factory implements Factory<EcommerceMainViewModel> {
    /**
     * Fields hold providers rather than values, so dependencies are resolved when get() runs, not
     * when the factory is built.
     */
    private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

    /**
     * Supplies the GetEcommerceStateUseCase passed as the second constructor argument.
     */
    private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

    private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

    private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

    private final Provider<ClearEcommerceCacheUseCase> clearCacheProvider;

    /**
     * Supplies a RetrieveUserUseCase from the user_usecases package, a different type from the
     * com.torravio.usecases.user.RetrieveUserUseCase produced by UserUseCasesModule's factory
     * despite the shared simple name.
     */
    private final Provider<RetrieveUserUseCase> getUserProvider;

    /**
     * Supplies the SaveStateByRestaurantCodeUseCase passed as the seventh constructor argument.
     */
    private final Provider<SaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider;

    /**
     * Supplies the StringsProvider passed as the eighth constructor argument.
     */
    private final Provider<StringsProvider> getStringProvider;

    private final Provider<AnalyticsManager> analyticManagerProvider;

    private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

    public EcommerceMainViewModel_Factory(Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
            Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
            Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
            Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
            Provider<ClearEcommerceCacheUseCase> clearCacheProvider,
            Provider<RetrieveUserUseCase> getUserProvider,
            Provider<SaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
            Provider<StringsProvider> getStringProvider,
            Provider<AnalyticsManager> analyticManagerProvider,
            Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider) {
        this.getEcommerceConfigProvider = getEcommerceConfigProvider;
        this.getDeliveryStateProvider = getDeliveryStateProvider;
        this.saveAddressInRoomProvider = saveAddressInRoomProvider;
        this.setDeliveryTypeProvider = setDeliveryTypeProvider;
        this.clearCacheProvider = clearCacheProvider;
        this.getUserProvider = getUserProvider;
        this.getAndSaveStateByRestaurantCodeProvider = getAndSaveStateByRestaurantCodeProvider;
        this.getStringProvider = getStringProvider;
        this.analyticManagerProvider = analyticManagerProvider;
        this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    }

    @Override
    public EcommerceMainViewModel get() {
        // Each call resolves all ten providers left to right and constructs a new view model;
        // whether the dependencies themselves are shared depends on each provider's binding, not
        // on this factory.
        return newInstance(getEcommerceConfigProvider.get(), getDeliveryStateProvider.get(), saveAddressInRoomProvider.get(), setDeliveryTypeProvider.get(), clearCacheProvider.get(), getUserProvider.get(), getAndSaveStateByRestaurantCodeProvider.get(), getStringProvider.get(), analyticManagerProvider.get(), deliveryPreferencesHandlerProvider.get());
    }

    public static EcommerceMainViewModel_Factory create(Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
            Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
            Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
            Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
            Provider<ClearEcommerceCacheUseCase> clearCacheProvider,
            Provider<RetrieveUserUseCase> getUserProvider,
            Provider<SaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
            Provider<StringsProvider> getStringProvider,
            Provider<AnalyticsManager> analyticManagerProvider,
            Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider) {
        // Returns a fresh factory on every call, unlike the key factory for this view model, which
        // reuses one instance.
        return new EcommerceMainViewModel_Factory(getEcommerceConfigProvider, getDeliveryStateProvider, saveAddressInRoomProvider, setDeliveryTypeProvider, clearCacheProvider, getUserProvider, getAndSaveStateByRestaurantCodeProvider, getStringProvider, analyticManagerProvider, deliveryPreferencesHandlerProvider);
    }

    public static EcommerceMainViewModel newInstance(
            GetEcommerceConfigurationUseCase getEcommerceConfig,
            GetEcommerceStateUseCase getDeliveryState, SaveAddressInRoomUseCase saveAddressInRoom,
            SetDeliveryTypeUseCase setDeliveryType, ClearEcommerceCacheUseCase clearCache,
            RetrieveUserUseCase getUser,
            SaveStateByRestaurantCodeUseCase getAndSaveStateByRestaurantCode,
            StringsProvider getString, AnalyticsManager analyticManager,
            DeliveryPreferencesHandler deliveryPreferencesHandler) {
        // No null check wraps this, unlike the module-backed factories, because a constructor call
        // cannot yield null.
        return new EcommerceMainViewModel(getEcommerceConfig, getDeliveryState, saveAddressInRoom, setDeliveryType, clearCache, getUser, getAndSaveStateByRestaurantCode, getString, analyticManager, deliveryPreferencesHandler);
    }
}
