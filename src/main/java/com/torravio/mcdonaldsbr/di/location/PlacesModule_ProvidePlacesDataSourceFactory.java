/*
 * Supplies a PlacesDataSource built from a Context and a PreferencesHandler, each drawn from its
 * own provider at request time. get() resolves both and hands them to the static helper, which
 * invokes PlacesModule.providePlacesDataSource and rejects a null result. The factory keeps no
 * built instance, so repeated get() calls ask the module again each time.
 */
package com.torravio.mcdonaldsbr.di.location;

import android.content.Context;

import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.location_data.location.PlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ProvidePlacesDataSourceFactory implements Factory<PlacesDataSource> {
  private final PlacesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public PlacesModule_ProvidePlacesDataSourceFactory(PlacesModule module,
      Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public PlacesDataSource get() {
    // The Context is fetched before the preferences handler, matching the parameter order of the
    // module method it feeds.
    return providePlacesDataSource(module, contextProvider.get(), preferencesHandlerProvider.get());
  }

  public static PlacesModule_ProvidePlacesDataSourceFactory create(PlacesModule module,
      Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new PlacesModule_ProvidePlacesDataSourceFactory(module, contextProvider, preferencesHandlerProvider);
  }

  public static PlacesDataSource providePlacesDataSource(PlacesModule instance, Context context,
      PreferencesHandler preferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesDataSource(context, preferencesHandler));
  }
}
