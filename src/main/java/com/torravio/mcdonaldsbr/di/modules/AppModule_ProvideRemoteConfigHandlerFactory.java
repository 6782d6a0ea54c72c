/*
 * Supplies a RemoteConfigHandler on demand by pulling a FireBaseAnalyticsManager and Preferences
 * from their providers and handing them to AppModule.provideRemoteConfigHandler, which must not
 * return null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.firebase.RemoteConfigHandler;
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigHandlerFactory implements Factory<RemoteConfigHandler> {
  private final AppModule module;

  private final Provider<FireBaseAnalyticsManager> fireBaseAMProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideRemoteConfigHandlerFactory(AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.fireBaseAMProvider = fireBaseAMProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RemoteConfigHandler get() {
    // Dependencies are resolved only here, not when the factory is built, so every get() asks both
    // providers again; create() and the constructor just store the three references.
    return provideRemoteConfigHandler(module, fireBaseAMProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideRemoteConfigHandlerFactory create(AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideRemoteConfigHandlerFactory(module, fireBaseAMProvider, preferencesProvider);
  }

  /**
   * Callers that already hold the arguments can use this without any Provider. A null from the
   * module method is turned into a NullPointerException carrying the quoted message instead of
   * being returned.
   */
  public static RemoteConfigHandler provideRemoteConfigHandler(AppModule instance,
      FireBaseAnalyticsManager fireBaseAM, Preferences preferences) {
    return Preconditions.checkNotNull(instance.provideRemoteConfigHandler(fireBaseAM, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
