/*
 * Provides a PhoneHelper built by the module from an Android Context and a PreferencesHandler.
 * get() resolves both dependencies on each call and forwards them through the static provide
 * method. That method applies the non-null check to the result, so a null helper fails at
 * injection time.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class ImModule_ProvidesPhoneHelperFactory implements Factory<PhoneHelper> {
  private final ImModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public ImModule_ProvidesPhoneHelperFactory(ImModule module, Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public PhoneHelper get() {
    // The Context is resolved first, then the preferences handler. This class keeps no helper
    // between calls.
    return providesPhoneHelper(module, contextProvider.get(), preferencesHandlerProvider.get());
  }

  public static ImModule_ProvidesPhoneHelperFactory create(ImModule module, Provider<Context> contextProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ImModule_ProvidesPhoneHelperFactory(module, contextProvider, preferencesHandlerProvider);
  }

  /**
   * Callers holding a Context and handler can use this static path to skip the providers; the same
   * null check still applies.
   */
  public static PhoneHelper providesPhoneHelper(ImModule instance, Context context, PreferencesHandler preferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneHelper(context, preferencesHandler));
  }
}
