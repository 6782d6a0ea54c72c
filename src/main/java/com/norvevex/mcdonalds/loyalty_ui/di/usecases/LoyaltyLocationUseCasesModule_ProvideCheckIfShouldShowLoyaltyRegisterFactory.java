/*
 * Provides CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase through the module method
 * provideCheckIfShouldShowLoyaltyRegister, whose name is shorter than the type it returns. Its
 * inputs are a ConfigurationRepository, a LoyaltyUserRepository and a LoyaltyPreferencesHandler.
 * get() resolves them in that order on every call and passes them on. A null from the module
 * method is turned into a NullPointerException, so on this path the use case is never injected as
 * null.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyLocationUseCasesModule_ProvideCheckIfShouldShowLoyaltyRegisterFactory implements Factory<CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase> {
  private final LoyaltyLocationUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  /**
   * This is LoyaltyPreferencesHandler, not the general PreferencesHandler that the loyalty-area
   * use case factory takes. The two are separate binding types and are resolved independently.
   */
  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider;

  public LoyaltyLocationUseCasesModule_ProvideCheckIfShouldShowLoyaltyRegisterFactory(LoyaltyLocationUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
    this.loyaltyPreferencesHandlerProvider = loyaltyPreferencesHandlerProvider;
  }

  @Override
  public CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase get() {
    // The configuration repository is obtained first. If it throws, the user repository and the
    // preferences handler are not requested.
    return provideCheckIfShouldShowLoyaltyRegister(module, configurationRepositoryProvider.get(), loyaltyUserRepositoryProvider.get(), loyaltyPreferencesHandlerProvider.get());
  }

  public static LoyaltyLocationUseCasesModule_ProvideCheckIfShouldShowLoyaltyRegisterFactory create(LoyaltyLocationUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider) {
    return new LoyaltyLocationUseCasesModule_ProvideCheckIfShouldShowLoyaltyRegisterFactory(module, configurationRepositoryProvider, loyaltyUserRepositoryProvider, loyaltyPreferencesHandlerProvider);
  }

  public static CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase provideCheckIfShouldShowLoyaltyRegister(LoyaltyLocationUseCasesModule instance, ConfigurationRepository configurationRepository, LoyaltyUserRepository loyaltyUserRepository, LoyaltyPreferencesHandler loyaltyPreferencesHandler) {
    // This static method mirrors get() for callers that already hold the three instances. It
    // applies the same null check to the module's result.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckIfShouldShowLoyaltyRegister(configurationRepository, loyaltyUserRepository, loyaltyPreferencesHandler));
  }
}
