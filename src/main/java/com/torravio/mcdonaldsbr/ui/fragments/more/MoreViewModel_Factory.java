/*
 * Produces MoreViewModel instances for Dagger from ten dependency providers. The constructor only
 * stores the providers. get reads one value from each and hands all ten to newInstance, which
 * calls the MoreViewModel constructor. create wraps the providers in a new factory. newInstance
 * can be called directly when the dependencies are already resolved.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more;

import com.torravio.mcdonaldsbr.preferences.DeveloperPreferences;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltySignUpFlowUseCase;
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase;
import com.norvevex.mcdonalds.usecases.cache.GetMenuItemSelectedCacheUseCase;
import com.norvevex.mcdonalds.usecases.cache.SaveMenuItemSelectedCacheUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * The field names match newInstance's parameter names rather than the provider types. For
   * example, retrieveMenusUseCaseProvider yields a RetrieveMenuUseCase, and
   * getUserSignUpFlowProvider yields a GetLoyaltySignUpFlowUseCase.
   */
  private final Provider<RetrieveMenuUseCase> retrieveMenusUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetLoyaltySignUpFlowUseCase> getUserSignUpFlowProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  /**
   * PreferencesHandler is also injected into MoreFragment by its members injector. The two receive
   * the same object only if the provider is scoped.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<SaveMenuItemSelectedCacheUseCase> saveMenuItemSelectedCacheProvider;

  private final Provider<GetMenuItemSelectedCacheUseCase> getMenuItemSelectedCacheProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<DeveloperPreferences> developerPreferencesProvider;

  /**
   * No provider is read here, so nothing is resolved until get is called, and building the factory
   * does nothing beyond assigning fields.
   */
  public MoreViewModel_Factory(Provider<RetrieveMenuUseCase> retrieveMenusUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetLoyaltySignUpFlowUseCase> getUserSignUpFlowProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SaveMenuItemSelectedCacheUseCase> saveMenuItemSelectedCacheProvider,
      Provider<GetMenuItemSelectedCacheUseCase> getMenuItemSelectedCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider) {
    this.retrieveMenusUseCaseProvider = retrieveMenusUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserSignUpFlowProvider = getUserSignUpFlowProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.saveMenuItemSelectedCacheProvider = saveMenuItemSelectedCacheProvider;
    this.getMenuItemSelectedCacheProvider = getMenuItemSelectedCacheProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
  }

  @Override
  public MoreViewModel get() {
    // Reads all ten providers in constructor order on every call, so each call yields a new
    // MoreViewModel. Whether the dependencies inside it are shared across calls depends on how
    // each provider is scoped. An exception from any provider stops the call before the view model
    // is built.
    return newInstance(retrieveMenusUseCaseProvider.get(), analyticsManagerProvider.get(), getUserSignUpFlowProvider.get(), getEcommerceConfigurationProvider.get(), retrieveUserUseCaseProvider.get(), preferencesHandlerProvider.get(), saveMenuItemSelectedCacheProvider.get(), getMenuItemSelectedCacheProvider.get(), screenViewEventUseCaseProvider.get(), developerPreferencesProvider.get());
  }

  /**
   * Static entry point for wiring; it is equivalent to the constructor and returns a new factory
   * each time.
   */
  public static MoreViewModel_Factory create(
      Provider<RetrieveMenuUseCase> retrieveMenusUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetLoyaltySignUpFlowUseCase> getUserSignUpFlowProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SaveMenuItemSelectedCacheUseCase> saveMenuItemSelectedCacheProvider,
      Provider<GetMenuItemSelectedCacheUseCase> getMenuItemSelectedCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider) {
    return new MoreViewModel_Factory(retrieveMenusUseCaseProvider, analyticsManagerProvider, getUserSignUpFlowProvider, getEcommerceConfigurationProvider, retrieveUserUseCaseProvider, preferencesHandlerProvider, saveMenuItemSelectedCacheProvider, getMenuItemSelectedCacheProvider, screenViewEventUseCaseProvider, developerPreferencesProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the MoreViewModel constructor.
   * Adding a dependency means changing this method, get, create, the constructor and the fields
   * together.
   */
  public static MoreViewModel newInstance(RetrieveMenuUseCase retrieveMenusUseCase,
      AnalyticsManager analyticsManager, GetLoyaltySignUpFlowUseCase getUserSignUpFlow,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      RetrieveUserUseCase retrieveUserUseCase, PreferencesHandler preferencesHandler,
      SaveMenuItemSelectedCacheUseCase saveMenuItemSelectedCache,
      GetMenuItemSelectedCacheUseCase getMenuItemSelectedCache,
      SendScreenViewEventUseCase screenViewEventUseCase,
      DeveloperPreferences developerPreferences) {
    return new MoreViewModel(retrieveMenusUseCase, analyticsManager, getUserSignUpFlow, getEcommerceConfiguration, retrieveUserUseCase, preferencesHandler, saveMenuItemSelectedCache, getMenuItemSelectedCache, screenViewEventUseCase, developerPreferences);
  }
}
