/*
 * Creates a RestaurantPreferencesHandler by handing an Android Context to the module's
 * providesRestaurantsPreferencesHandler. get() fetches the context from its provider first, then
 * delegates to the static method, which also null-checks the result.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.providesRestaurantsPreferencesHandler.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvidesRestaurantsPreferencesHandlerFactory implements Factory<com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler> {
  private final RestaurantsDataModule module;

  // Provider of the android.content.Context the handler is built on; the module receives it as
  // app.
  private final Provider<android.content.Context> appProvider;

  public RestaurantsDataModule_ProvidesRestaurantsPreferencesHandlerFactory(RestaurantsDataModule module, Provider<android.content.Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler get() {
    // Each get() makes a new context lookup and a new module call, and no handler is kept here.
    return providesRestaurantsPreferencesHandler(module, appProvider.get());
  }

  public static RestaurantsDataModule_ProvidesRestaurantsPreferencesHandlerFactory create(RestaurantsDataModule module, Provider<android.content.Context> appProvider) {
    return new RestaurantsDataModule_ProvidesRestaurantsPreferencesHandlerFactory(module, appProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler providesRestaurantsPreferencesHandler(RestaurantsDataModule instance, android.content.Context app) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRestaurantsPreferencesHandler(app));
  }
}
