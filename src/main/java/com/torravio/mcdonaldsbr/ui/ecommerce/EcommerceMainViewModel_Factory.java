package com.torravio.mcdonaldsbr.ui.ecommerce;

import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase;
import com.torravio.usecases.delivery.cache.ClearCacheUseCase;
import com.torravio.usecases.delivery.restaurants.GetAndSaveStateByRestaurantCodeUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EcommerceMainViewModel from ten dependencies, resolving each provider only when get is
 * called.
 */
public final class EcommerceMainViewModel_Factory implements Factory<EcommerceMainViewModel> {
    private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

    private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

    private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

    private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

    private final Provider<ClearCacheUseCase> clearCacheProvider;

    private final Provider<RetrieveUserUseCase> getUserProvider;

    private final Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider;

    private final Provider<StringsProvider> getStringProvider;

    private final Provider<AnalyticsManager> analyticManagerProvider;

    private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

    public EcommerceMainViewModel_Factory(Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
            Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
            Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
            Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
            Provider<ClearCacheUseCase> clearCacheProvider,
            Provider<RetrieveUserUseCase> getUserProvider,
            Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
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
        // Every provider is queried on each call, so two view models get the same dependency only
        // if that binding is scoped; the argument order must match the constructor exactly.
        return newInstance(getEcommerceConfigProvider.get(), getDeliveryStateProvider.get(), saveAddressInRoomProvider.get(), setDeliveryTypeProvider.get(), clearCacheProvider.get(), getUserProvider.get(), getAndSaveStateByRestaurantCodeProvider.get(), getStringProvider.get(), analyticManagerProvider.get(), deliveryPreferencesHandlerProvider.get());
    }

    public static EcommerceMainViewModel_Factory create(Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
            Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
            Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
            Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
            Provider<ClearCacheUseCase> clearCacheProvider,
            Provider<RetrieveUserUseCase> getUserProvider,
            Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
            Provider<StringsProvider> getStringProvider,
            Provider<AnalyticsManager> analyticManagerProvider,
            Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider) {
        return new EcommerceMainViewModel_Factory(getEcommerceConfigProvider, getDeliveryStateProvider, saveAddressInRoomProvider, setDeliveryTypeProvider, clearCacheProvider, getUserProvider, getAndSaveStateByRestaurantCodeProvider, getStringProvider, analyticManagerProvider, deliveryPreferencesHandlerProvider);
    }

    /**
     * Lets callers that already hold resolved dependencies build the view model directly,
     * bypassing the providers; the parameter order mirrors the constructor.
     */
    public static EcommerceMainViewModel newInstance(
            GetEcommerceConfigurationUseCase getEcommerceConfig,
            GetDeliveryStateUseCase getDeliveryState, SaveAddressInRoomUseCase saveAddressInRoom,
            SetDeliveryTypeUseCase setDeliveryType, ClearCacheUseCase clearCache,
            RetrieveUserUseCase getUser,
            GetAndSaveStateByRestaurantCodeUseCase getAndSaveStateByRestaurantCode,
            StringsProvider getString, AnalyticsManager analyticManager,
            DeliveryPreferencesHandler deliveryPreferencesHandler) {
        // No null checks occur here, unlike the module factories, so a null argument reaches the
        // constructor unchanged.
        return new EcommerceMainViewModel(getEcommerceConfig, getDeliveryState, saveAddressInRoom, setDeliveryType, clearCache, getUser, getAndSaveStateByRestaurantCode, getString, analyticManager, deliveryPreferencesHandler);
    }
}
