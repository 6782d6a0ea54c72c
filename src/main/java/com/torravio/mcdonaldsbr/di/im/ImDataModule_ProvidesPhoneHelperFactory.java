/*
 * Creates the PhoneHelper for the im data module from a Context and a PreferencesHandler. get()
 * pulls both dependencies from their providers and forwards them with the module to
 * providesPhoneHelper, which passes them to ImDataModule and refuses a null result.
 */
package com.torravio.mcdonaldsbr.di.im;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.usecases.usecase_utils.PhoneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImDataModule_ProvidesPhoneHelperFactory implements Factory<PhoneHelper> {
  private final ImDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public ImDataModule_ProvidesPhoneHelperFactory(ImDataModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public PhoneHelper get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // PreferencesHandler provider; each get() resolves both again unless the providers themselves
    // cache.
    return providesPhoneHelper(module, contextProvider.get(), preferencesHandlerProvider.get());
  }

  public static ImDataModule_ProvidesPhoneHelperFactory create(ImDataModule module,
      Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ImDataModule_ProvidesPhoneHelperFactory(module, contextProvider,
        preferencesHandlerProvider);
  }

  public static PhoneHelper providesPhoneHelper(ImDataModule instance, Context context,
      PreferencesHandler preferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneHelper(context, preferencesHandler));
  }
}
