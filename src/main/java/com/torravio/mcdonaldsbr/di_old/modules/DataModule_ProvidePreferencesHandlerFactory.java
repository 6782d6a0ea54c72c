/*
 * Supplies PreferencesHandler by resolving a Context and passing it to
 * DataModule.providePreferencesHandler. The factory keeps only the module and the context
 * provider.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesHandlerFactory implements Factory<PreferencesHandler> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferencesHandlerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHandler get() {
    // The Context is looked up on every call, so which Context the handler receives depends on the
    // provider's binding.
    return providePreferencesHandler(module, contextProvider.get());
  }

  public static DataModule_ProvidePreferencesHandlerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferencesHandlerFactory(module, contextProvider);
  }

  public static PreferencesHandler providePreferencesHandler(DataModule instance, Context context) {
    // A null handler from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHandler(context));
  }
}
