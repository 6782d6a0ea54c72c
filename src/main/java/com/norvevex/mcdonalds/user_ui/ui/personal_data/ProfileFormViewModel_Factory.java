/*
 * Assembles a ProfileFormViewModel from thirteen injected dependencies, including a
 * SavedStateHandle alongside the use cases, validator and helpers. The static create method wraps
 * one provider per constructor parameter in a new factory. Every get call resolves each provider
 * and passes the results to newInstance, which invokes the view model constructor. The factory's
 * only state is its final provider fields. The parameter order across the constructor, create, get
 * and newInstance must mirror the view model constructor.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.push_notification_usecases.firebase.GetFirebaseTokenUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoGetDeviceIdUseCase;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.favourites.SendFavouriteVehicleUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFormViewModel_Factory implements Factory<ProfileFormViewModel> {
  /**
   * Each field holds one provider for one constructor parameter, fixed at construction. A factory
   * instance therefore keeps resolving from the same sources for as long as it lives.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<SendFavouriteVehicleUseCase> sendFavouritesVehicleProvider;

  private final Provider<OblazoGetDeviceIdUseCase> oblazoGetDeviceIdProvider;

  private final Provider<GetFirebaseTokenUseCase> getFirebaseTokenProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  /**
   * Like the others, this provider is asked again on each get. Each new view model receives
   * whatever handle the provider returns at that moment, rather than one captured when the factory
   * was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only records the thirteen providers. No provider runs here, so creating the factory does not
   * create any dependency.
   */
  public ProfileFormViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<SendFavouriteVehicleUseCase> sendFavouritesVehicleProvider,
      Provider<OblazoGetDeviceIdUseCase> oblazoGetDeviceIdProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.retrieveConfigurationProvider = retrieveConfigurationProvider;
    this.retrieveUserProvider = retrieveUserProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.sendFavouritesVehicleProvider = sendFavouritesVehicleProvider;
    this.oblazoGetDeviceIdProvider = oblazoGetDeviceIdProvider;
    this.getFirebaseTokenProvider = getFirebaseTokenProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileFormViewModel get() {
    // Resolves all thirteen providers eagerly, left to right, before construction. An exception
    // from any provider propagates, and no view model is built. There is no caching, so repeated
    // calls yield distinct view models whose dependencies are fetched anew, unless a provider
    // hands back a shared object.
    return newInstance(retrieveConfigurationProvider.get(), retrieveUserProvider.get(), saveUserUseCaseProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get(), stringsProvider.get(), getCountryListProvider.get(), newUserInputValidatorProvider.get(), sendFavouritesVehicleProvider.get(), oblazoGetDeviceIdProvider.get(), getFirebaseTokenProvider.get(), screenViewEventProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the zero-argument factories here that reuse one
   * held instance. Callers that want a single factory must keep the returned object themselves.
   */
  public static ProfileFormViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<SendFavouriteVehicleUseCase> sendFavouritesVehicleProvider,
      Provider<OblazoGetDeviceIdUseCase> oblazoGetDeviceIdProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileFormViewModel_Factory(retrieveConfigurationProvider, retrieveUserProvider, saveUserUseCaseProvider, analyticsManagerProvider, preferencesProvider, stringsProvider, getCountryListProvider, newUserInputValidatorProvider, sendFavouritesVehicleProvider, oblazoGetDeviceIdProvider, getFirebaseTokenProvider, screenViewEventProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from resolved values, bypassing the providers. Because get
   * funnels through this method, it is the single place where construction happens.
   */
  public static ProfileFormViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveConfigurationUseCase,
      RetrieveUserUseCase retrieveUserUseCase, SaveUserUseCase saveUserUseCase,
      AnalyticsManager analyticsManager, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, GetCountryListUseCase getCountryListUseCase,
      NewUserInputValidator newUserInputValidator,
      SendFavouriteVehicleUseCase sendFavouriteVehicleUseCase,
      OblazoGetDeviceIdUseCase oblazoGetDeviceIdUseCase,
      GetFirebaseTokenUseCase getFirebaseTokenUseCase,
      SendScreenViewEventUseCase sendScreenViewEventUseCase, SavedStateHandle savedStateHandle) {
    // The order here must match the ProfileFormViewModel constructor parameter for parameter. A
    // change to that constructor requires matching edits here, in get, in create and in the
    // provider fields.
    return new ProfileFormViewModel(retrieveConfigurationUseCase, retrieveUserUseCase, saveUserUseCase, analyticsManager, preferencesHandler, stringsProvider, getCountryListUseCase, newUserInputValidator, sendFavouriteVehicleUseCase, oblazoGetDeviceIdUseCase, getFirebaseTokenUseCase, sendScreenViewEventUseCase, savedStateHandle);
  }
}
