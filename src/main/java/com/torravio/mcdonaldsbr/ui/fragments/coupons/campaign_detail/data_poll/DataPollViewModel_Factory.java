/*
 * Builds DataPollViewModel instances for dependency injection by holding one Provider per
 * constructor dependency. The static create method wraps eight providers into a factory. The get
 * method then asks each provider for a value, in constructor order, and hands the results to
 * newInstance, which calls the DataPollViewModel constructor directly. Providers are queried on
 * every get call, so the providers, not this class, decide whether a dependency is shared between
 * view models or built fresh.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPollViewModel_Factory implements Factory<DataPollViewModel> {
  /**
   * Each field is read only inside get, so a provider need not be able to produce its value yet
   * when the factory is constructed.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetFavouriteProductsUseCase> getFavouritesProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameter order matches create and newInstance, so the same position always carries the same
   * dependency type through all three.
   */
  public DataPollViewModel_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetFavouriteProductsUseCase> getFavouritesProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getUserProvider = getUserProvider;
    this.getFavouritesProvider = getFavouritesProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.getConfigProvider = getConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DataPollViewModel get() {
    // Each call draws a value from every provider from left to right. A provider that throws stops
    // construction before any view model exists, and nothing is cached between calls.
    return newInstance(getUserProvider.get(), getFavouritesProvider.get(), saveUserUseCaseProvider.get(), getConfigProvider.get(), preferencesProvider.get(), newUserInputValidatorProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Adds no logic over the constructor, so two calls give two independent factories that share the
   * same providers.
   */
  public static DataPollViewModel_Factory create(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetFavouriteProductsUseCase> getFavouritesProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataPollViewModel_Factory(getUserProvider, getFavouritesProvider, saveUserUseCaseProvider, getConfigProvider, preferencesProvider, newUserInputValidatorProvider, stringsProvider, analyticsManagerProvider);
  }

  public static DataPollViewModel newInstance(RetrieveUserUseCase getUser,
      GetFavouriteProductsUseCase getFavourites, SaveUserUseCase saveUserUseCase,
      RetrieveCountryConfigurationUseCase getConfig, PreferencesHandler preferences,
      NewUserInputValidator newUserInputValidator, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager) {
    // Skips providers entirely, so code that already holds the eight dependencies can build a view
    // model without a factory instance.
    return new DataPollViewModel(getUser, getFavourites, saveUserUseCase, getConfig, preferences, newUserInputValidator, stringsProvider, analyticsManager);
  }
}
