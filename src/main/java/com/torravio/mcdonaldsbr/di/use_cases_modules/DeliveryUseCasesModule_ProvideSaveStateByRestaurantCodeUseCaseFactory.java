/*
 * Supplies SaveStateByRestaurantCodeUseCase objects by resolving an ecommerce user state
 * repository, a restaurant repository and an analytics manager and passing all three to
 * DeliveryUseCasesModule. The get method fetches each dependency from its Provider at call time.
 * The static provide method takes values that are already resolved. Both routes reach the same
 * module method and then a non-null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideSaveStateByRestaurantCodeUseCaseFactory implements Factory<SaveStateByRestaurantCodeUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider;

  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  /**
   * The one provider here that is not a repository; its value reaches the module as the third
   * argument.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the module and the providers without calling them, so no dependency is resolved until
   * get runs.
   */
  public DeliveryUseCasesModule_ProvideSaveStateByRestaurantCodeUseCaseFactory(DeliveryUseCasesModule module, Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.ecommerceUserStateRepositoryProvider = ecommerceUserStateRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the user state repository is resolved first, then
   * the restaurant repository, then the analytics manager. If a provider throws, the later ones
   * are never called.
   */
  @Override
  public SaveStateByRestaurantCodeUseCase get() {
    return provideSaveStateByRestaurantCodeUseCase(module, ecommerceUserStateRepositoryProvider.get(), restaurantRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideSaveStateByRestaurantCodeUseCaseFactory create(DeliveryUseCasesModule module, Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeliveryUseCasesModule_ProvideSaveStateByRestaurantCodeUseCaseFactory(module, ecommerceUserStateRepositoryProvider, restaurantRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * passing null on.
   */
  public static SaveStateByRestaurantCodeUseCase provideSaveStateByRestaurantCodeUseCase(DeliveryUseCasesModule instance, EcommerceUserStateRepository ecommerceUserStateRepository, RestaurantEcommerceRepository restaurantRepository, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveStateByRestaurantCodeUseCase(ecommerceUserStateRepository, restaurantRepository, analyticsManager));
  }
}
