/*
 * Builds ClubVipAutomacViewModel instances for Dagger from nine Provider fields. A factory is made
 * through create or the constructor, and both only store the providers, so no dependency is
 * resolved until get() runs. Each get() call asks every provider for a value in field order and
 * passes the nine values to newInstance, which hands them straight to the view model constructor.
 * Two of the nine providers supply PreferencesHandler, so those two slots are told apart only by
 * their position.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase;
import com.norvevex.mcdonalds.user_usecases.favourites.SendFavouriteVehicleUseCase;
import com.norvevex.mcdonalds.user_usecases.favourites.SendSelectedFavouritesUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubVipAutomacViewModel_Factory implements Factory<ClubVipAutomacViewModel> {
  /**
   * Stored unresolved: the RetrieveUserUseCase is fetched only when get() runs, so creating the
   * factory builds no use case.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetFavouriteProductsUseCase> getFavouriteProductsUseCaseProvider;

  private final Provider<SendSelectedFavouritesUseCase> sendFavouritesProductsProvider;

  private final Provider<SendFavouriteVehicleUseCase> sendFavouritesVehicleProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * A second PreferencesHandler provider, separate from preferencesProvider. The two fill the
   * sixth and ninth constructor slots, so swapping them still compiles but swaps the values the
   * view model receives in those slots.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public ClubVipAutomacViewModel_Factory(
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetFavouriteProductsUseCase> getFavouriteProductsUseCaseProvider,
      Provider<SendSelectedFavouritesUseCase> sendFavouritesProductsProvider,
      Provider<SendFavouriteVehicleUseCase> sendFavouritesVehicleProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    // The constructor only copies references and checks none of them. A null provider therefore
    // fails later, as a NullPointerException inside get().
    this.getUserProvider = getUserProvider;
    this.getFavouriteProductsUseCaseProvider = getFavouriteProductsUseCaseProvider;
    this.sendFavouritesProductsProvider = sendFavouritesProductsProvider;
    this.sendFavouritesVehicleProvider = sendFavouritesVehicleProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public ClubVipAutomacViewModel get() {
    // Calls each provider's get() once per invocation, in field order. Whether two calls return
    // the same object depends on each provider, not on this factory.
    return newInstance(getUserProvider.get(), getFavouriteProductsUseCaseProvider.get(), sendFavouritesProductsProvider.get(), sendFavouritesVehicleProvider.get(), saveUserUseCaseProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get(), preferencesHandlerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Its argument order must match the
   * constructor exactly, because several parameters share a type and differ only in name.
   */
  public static ClubVipAutomacViewModel_Factory create(
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetFavouriteProductsUseCase> getFavouriteProductsUseCaseProvider,
      Provider<SendSelectedFavouritesUseCase> sendFavouritesProductsProvider,
      Provider<SendFavouriteVehicleUseCase> sendFavouritesVehicleProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ClubVipAutomacViewModel_Factory(getUserProvider, getFavouriteProductsUseCaseProvider, sendFavouritesProductsProvider, sendFavouritesVehicleProvider, saveUserUseCaseProvider, preferencesProvider, analyticsManagerProvider, screenViewEventUseCaseProvider, preferencesHandlerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without providers. get() goes
   * through this method, so both paths use one argument order.
   */
  public static ClubVipAutomacViewModel newInstance(RetrieveUserUseCase getUser,
      GetFavouriteProductsUseCase getFavouriteProductsUseCase,
      SendSelectedFavouritesUseCase sendFavouritesProducts,
      SendFavouriteVehicleUseCase sendFavouritesVehicle, SaveUserUseCase saveUserUseCase,
      PreferencesHandler preferences, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase screenViewEventUseCase, PreferencesHandler preferencesHandler) {
    return new ClubVipAutomacViewModel(getUser, getFavouriteProductsUseCase, sendFavouritesProducts, sendFavouritesVehicle, saveUserUseCase, preferences, analyticsManager, screenViewEventUseCase, preferencesHandler);
  }
}
