/*
 * Supplies GetHomeDataUseCase objects through Dagger's Factory interface from seven providers.
 * They cover configuration, user, home, location, device info, distance and analytics
 * dependencies. The providers are only stored at construction and are resolved inside get(). get()
 * passes the seven values, in the use case constructor's order, to the static newInstance, so
 * every get() call produces a new use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.home;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.HomeRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;
import com.torravio.mcdonalds.core.ui.device.LocationHandler;
import com.torravio.mcdonalds.core.utils.DeviceInfo;
import com.torravio.mcdonalds.core.utils.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetHomeDataUseCase_Factory implements Factory<GetHomeDataUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The HomeRepository provider is kept under the name mcDonaldsRepositoryProvider and fills the
  // third constructor slot of the use case.
  private final Provider<HomeRepository> mcDonaldsRepositoryProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GetHomeDataUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> mcDonaldsRepositoryProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<DistanceUtil> distanceUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are stored without checks; a null one only surfaces as a NullPointerException on
    // the first get().
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mcDonaldsRepositoryProvider = mcDonaldsRepositoryProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.distanceUtilProvider = distanceUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GetHomeDataUseCase get() {
    // Providers are resolved left to right in the same order as the fields. If one of them throws,
    // the later ones are not called and nothing is returned.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), mcDonaldsRepositoryProvider.get(), locationHandlerProvider.get(), deviceInfoProvider.get(), distanceUtilProvider.get(), analyticsManagerProvider.get());
  }

  // Static shortcut for the constructor with an identical parameter order.
  public static GetHomeDataUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> mcDonaldsRepositoryProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<DistanceUtil> distanceUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GetHomeDataUseCase_Factory(configRepositoryProvider, userRepositoryProvider, mcDonaldsRepositoryProvider, locationHandlerProvider, deviceInfoProvider, distanceUtilProvider, analyticsManagerProvider);
  }

  // Lets a caller build the use case from objects it already holds, without any providers; get()
  // also funnels through here.
  public static GetHomeDataUseCase newInstance(ConfigRepository configRepository,
      UserRepository userRepository, HomeRepository mcDonaldsRepository,
      LocationHandler locationHandler, DeviceInfo deviceInfo, DistanceUtil distanceUtil,
      AnalyticsManager analyticsManager) {
    return new GetHomeDataUseCase(configRepository, userRepository, mcDonaldsRepository, locationHandler, deviceInfo, distanceUtil, analyticsManager);
  }
}
