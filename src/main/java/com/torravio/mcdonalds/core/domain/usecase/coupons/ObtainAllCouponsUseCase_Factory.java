/*
 * Builds ObtainAllCouponsUseCase objects for Dagger's Factory interface from eleven injected
 * providers. The constructor, or the static create that wraps it, only stores the providers and
 * resolves nothing. get() asks every provider for a value and hands the results, in a fixed order,
 * to the static newInstance, which calls the use case constructor. Resolution happens on each
 * get() call, so each call yields a new use case. Whether its dependencies are shared between
 * calls depends on how their own providers are bound.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.data.identity_manager.repository.AuthDataRepository;
import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.CouponRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.device.LocationHandler;
import com.torravio.mcdonalds.core.utils.DeviceInfo;
import com.torravio.mcdonalds.core.utils.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObtainAllCouponsUseCase_Factory implements Factory<ObtainAllCouponsUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // This AuthDataRepository is imported from the data identity_manager package, not from the core
  // repository package that RequestActivationEmailUseCase_Factory imports it from, so the two
  // factories depend on different types.
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  // The identity_manager UserRepository shares its simple name with the core UserRepository held
  // in userRepositoryProvider, so it has to be written fully qualified. Both are passed to the use
  // case, and because the types differ, swapping the two would fail to compile.
  private final Provider<com.torravio.data.identity_manager.repository.UserRepository> iMUserRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ObtainAllCouponsUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DistanceUtil> distanceUtilProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<com.torravio.data.identity_manager.repository.UserRepository> iMUserRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // No null checks are made here; a null provider is stored as is and only fails with a
    // NullPointerException when get() dereferences it.
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.distanceUtilProvider = distanceUtilProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.iMUserRepositoryProvider = iMUserRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ObtainAllCouponsUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the later ones are never asked and no use case is built. The order must match
    // newInstance's parameter list, which mirrors the use case constructor.
    return newInstance(couponRepositoryProvider.get(), userRepositoryProvider.get(), distanceUtilProvider.get(), configRepositoryProvider.get(), configurationRepositoryProvider.get(), authDataRepositoryProvider.get(), iMUserRepositoryProvider.get(), preferencesProvider.get(), locationHandlerProvider.get(), deviceInfoProvider.get(), analyticsManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same eleven providers in the same order and
  // returning a new factory on each call.
  public static ObtainAllCouponsUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DistanceUtil> distanceUtilProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<com.torravio.data.identity_manager.repository.UserRepository> iMUserRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ObtainAllCouponsUseCase_Factory(couponRepositoryProvider, userRepositoryProvider, distanceUtilProvider, configRepositoryProvider, configurationRepositoryProvider, authDataRepositoryProvider, iMUserRepositoryProvider, preferencesProvider, locationHandlerProvider, deviceInfoProvider, analyticsManagerProvider);
  }

  // Builds the use case directly from dependencies that are already resolved, with no providers
  // involved. get() routes through here, so a change to the use case constructor is reflected in
  // this method and in the argument list of get().
  public static ObtainAllCouponsUseCase newInstance(CouponRepository couponRepository,
      UserRepository userRepository, DistanceUtil distanceUtil, ConfigRepository configRepository,
      ConfigurationRepository configurationRepository, AuthDataRepository authDataRepository,
      com.torravio.data.identity_manager.repository.UserRepository iMUserRepository,
      Preferences preferences, LocationHandler locationHandler, DeviceInfo deviceInfo,
      AnalyticsManager analyticsManager) {
    return new ObtainAllCouponsUseCase(couponRepository, userRepository, distanceUtil, configRepository, configurationRepository, authDataRepository, iMUserRepository, preferences, locationHandler, deviceInfo, analyticsManager);
  }
}
