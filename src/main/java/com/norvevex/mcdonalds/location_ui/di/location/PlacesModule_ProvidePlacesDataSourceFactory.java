/*
 * Creates a PlacesDataSource from an Android Context and the PreferencesHandler by calling
 * PlacesModule.providePlacesDataSource. The component builds this factory with the module instance
 * and both providers. Each get() resolves the context first and the preferences handler second,
 * then rejects a null result. The places repository factory wraps its output.
 */
package com.norvevex.mcdonalds.location_ui.di.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PlacesModule.providePlacesDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesModule_ProvidePlacesDataSourceFactory implements Factory<com.norvevex.mcdonalds.location_data.location.PlacesDataSource> {
  // Held because providePlacesDataSource is an instance method of the module.
  private final PlacesModule module;

  private final Provider<android.content.Context> contextProvider;

  // The same PreferencesHandler type also reaches HubViewModel, so the scope of its binding
  // decides whether the two share one handler.
  private final Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesHandlerProvider;

  public PlacesModule_ProvidePlacesDataSourceFactory(PlacesModule module, Provider<android.content.Context> contextProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public com.norvevex.mcdonalds.location_data.location.PlacesDataSource get() {
    // Arguments are evaluated left to right, so the context provider is asked before the
    // preferences handler provider.
    return providePlacesDataSource(module, contextProvider.get(), preferencesHandlerProvider.get());
  }

  public static PlacesModule_ProvidePlacesDataSourceFactory create(PlacesModule module, Provider<android.content.Context> contextProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesHandlerProvider) {
    return new PlacesModule_ProvidePlacesDataSourceFactory(module, contextProvider, preferencesHandlerProvider);
  }

  public static com.norvevex.mcdonalds.location_data.location.PlacesDataSource providePlacesDataSource(PlacesModule instance, android.content.Context context, com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler preferencesHandler) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesDataSource(context, preferencesHandler));
  }
}
