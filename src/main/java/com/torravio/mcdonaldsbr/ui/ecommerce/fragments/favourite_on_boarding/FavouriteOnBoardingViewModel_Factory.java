/*
 * Supplies FavouriteOnBoardingViewModel instances to Dagger from providers for two favourites use
 * cases. Stored providers are resolved only inside get, which fetches one value from each provider
 * and passes both to newInstance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding;

import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase;
import com.norvevex.mcdonalds.user_usecases.favourites.SendSelectedFavouritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteOnBoardingViewModel_Factory implements Factory<FavouriteOnBoardingViewModel> {
  private final Provider<GetFavouriteProductsUseCase> getFavouritesProvider;

  private final Provider<SendSelectedFavouritesUseCase> sendFavouritesProvider;

  public FavouriteOnBoardingViewModel_Factory(
      Provider<GetFavouriteProductsUseCase> getFavouritesProvider,
      Provider<SendSelectedFavouritesUseCase> sendFavouritesProvider) {
    this.getFavouritesProvider = getFavouritesProvider;
    this.sendFavouritesProvider = sendFavouritesProvider;
  }

  @Override
  public FavouriteOnBoardingViewModel get() {
    // The fetch use case comes first and the send use case second, matching the view model
    // constructor. Each call builds a new view model.
    return newInstance(getFavouritesProvider.get(), sendFavouritesProvider.get());
  }

  public static FavouriteOnBoardingViewModel_Factory create(
      Provider<GetFavouriteProductsUseCase> getFavouritesProvider,
      Provider<SendSelectedFavouritesUseCase> sendFavouritesProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new FavouriteOnBoardingViewModel_Factory(getFavouritesProvider, sendFavouritesProvider);
  }

  public static FavouriteOnBoardingViewModel newInstance(
      GetFavouriteProductsUseCase getFavourites, SendSelectedFavouritesUseCase sendFavourites) {
    // Builds the view model directly from use cases that are already resolved, without going
    // through the providers.
    return new FavouriteOnBoardingViewModel(getFavourites, sendFavourites);
  }
}
