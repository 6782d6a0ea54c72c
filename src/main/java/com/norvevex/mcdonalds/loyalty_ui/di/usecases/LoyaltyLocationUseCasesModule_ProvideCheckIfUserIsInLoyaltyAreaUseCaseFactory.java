/*
 * Provides CheckIfUserIsInLoyaltyAreaUseCase from four inputs: a GeocoderRepository, a
 * ConfigurationRepository, a LoyaltyUserRepository and the general PreferencesHandler. get()
 * resolves them in that order and forwards them to the module's
 * provideCheckIfUserIsInLoyaltyAreaUseCase, rejecting a null result. Its location input is a
 * GeocoderRepository, not the LocationRepository that the point and restaurant nearness use cases
 * call. It takes the general PreferencesHandler rather than LoyaltyPreferencesHandler.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyLocationUseCasesModule_ProvideCheckIfUserIsInLoyaltyAreaUseCaseFactory implements Factory<CheckIfUserIsInLoyaltyAreaUseCase> {
  private final LoyaltyLocationUseCasesModule module;

  /**
   * This is resolved first on each get(). A failure here stops the other three providers from
   * being asked.
   */
  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  /**
   * This is the same PreferencesHandler type that the loyalty headers interceptor factory
   * receives. Both are filled by the same unqualified binding.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  public LoyaltyLocationUseCasesModule_ProvideCheckIfUserIsInLoyaltyAreaUseCaseFactory(LoyaltyLocationUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CheckIfUserIsInLoyaltyAreaUseCase get() {
    // All four providers are asked again on every call, and the module then builds a new use case
    // from those instances.
    return provideCheckIfUserIsInLoyaltyAreaUseCase(module, geocoderRepositoryProvider.get(), configurationRepositoryProvider.get(), loyaltyUserRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LoyaltyLocationUseCasesModule_ProvideCheckIfUserIsInLoyaltyAreaUseCaseFactory create(LoyaltyLocationUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<PreferencesHandler> preferencesProvider) {
    return new LoyaltyLocationUseCasesModule_ProvideCheckIfUserIsInLoyaltyAreaUseCaseFactory(module, geocoderRepositoryProvider, configurationRepositoryProvider, loyaltyUserRepositoryProvider, preferencesProvider);
  }

  public static CheckIfUserIsInLoyaltyAreaUseCase provideCheckIfUserIsInLoyaltyAreaUseCase(LoyaltyLocationUseCasesModule instance, GeocoderRepository geocoderRepository, ConfigurationRepository configurationRepository, LoyaltyUserRepository loyaltyUserRepository, PreferencesHandler preferences) {
    // The four values reach the module method in parameter order. A null use case is refused with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckIfUserIsInLoyaltyAreaUseCase(geocoderRepository, configurationRepository, loyaltyUserRepository, preferences));
  }
}
