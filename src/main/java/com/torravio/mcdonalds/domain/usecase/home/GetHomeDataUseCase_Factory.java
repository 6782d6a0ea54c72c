/*
 * Builds GetHomeDataUseCase objects from a home repository provider and a distance utility
 * provider. The constructor only stores the two providers, get() resolves both and passes them in
 * constructor order, create() wraps providers without resolving them, and newInstance() takes
 * dependencies that are already resolved.
 */
package com.torravio.mcdonalds.domain.usecase.home;

import com.torravio.mcdonalds.domain.repository.HomeRepository;
import com.torravio.mcdonalds.domain.utils.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeDataUseCase_Factory implements Factory<GetHomeDataUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  public GetHomeDataUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.distanceUtilProvider = distanceUtilProvider;
  }

  /**
   * Every call asks both providers again and constructs a new use case, so this factory caches
   * nothing. Java evaluates arguments left to right, so the repository is fetched before the
   * distance utility, and if that first lookup throws, the second provider is never asked.
   */
  @Override
  public GetHomeDataUseCase get() {
    return new GetHomeDataUseCase(homeRepositoryProvider.get(), distanceUtilProvider.get());
  }

  public static GetHomeDataUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    return new GetHomeDataUseCase_Factory(homeRepositoryProvider, distanceUtilProvider);
  }

  public static GetHomeDataUseCase newInstance(HomeRepository homeRepository,
      DistanceUtil distanceUtil) {
    return new GetHomeDataUseCase(homeRepository, distanceUtil);
  }
}
