/*
 * Wraps ImDataModule's providesAssetLoader, which returns a PhoneHelper built from an Android
 * Context and a PreferencesHandler, as a Dagger Factory.
 */
package com.torravio.mcdonaldsbr.di.im;

import android.content.Context;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.torravio.data.utils.PhoneHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImDataModule_ProvidesAssetLoaderFactory implements Factory<PhoneHelper> {
  private final ImDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is the core_data PreferencesHandler from the norvevex package. It is not the
   * handlers.preferences type that the auth data source factory in this package takes.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public ImDataModule_ProvidesAssetLoaderFactory(ImDataModule module, Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public PhoneHelper get() {
    // Context is resolved before preferences, and both are fetched afresh on each get(). The
    // PhoneHelper returned is whatever the module builds from them.
    return providesAssetLoader(module, contextProvider.get(), preferencesHandlerProvider.get());
  }

  public static ImDataModule_ProvidesAssetLoaderFactory create(ImDataModule module, Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ImDataModule_ProvidesAssetLoaderFactory(module, contextProvider, preferencesHandlerProvider);
  }

  public static PhoneHelper providesAssetLoader(ImDataModule instance, Context context, PreferencesHandler preferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesAssetLoader(context, preferencesHandler));
  }
}
