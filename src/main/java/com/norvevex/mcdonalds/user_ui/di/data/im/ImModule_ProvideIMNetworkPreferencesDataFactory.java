/*
 * Produces the ImModule.IMNetworkPreferencesData value, a type nested in ImModule. It does this by
 * passing a PreferencesHandler and a LoyaltyPreferencesHandler to the module's provider method.
 * get() resolves both handlers on each call and routes them through the static provide method.
 * That method turns a null module result into a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_ProvideIMNetworkPreferencesDataFactory implements Factory<ImModule.IMNetworkPreferencesData> {
  private final ImModule module;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider;

  public ImModule_ProvideIMNetworkPreferencesDataFactory(ImModule module, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider) {
    this.module = module;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.loyaltyPreferencesHandlerProvider = loyaltyPreferencesHandlerProvider;
  }

  @Override
  public ImModule.IMNetworkPreferencesData get() {
    // The general preferences handler is resolved before the loyalty one. Each get() runs the
    // module method again with the handlers current at that moment.
    return provideIMNetworkPreferencesData(module, preferencesHandlerProvider.get(), loyaltyPreferencesHandlerProvider.get());
  }

  public static ImModule_ProvideIMNetworkPreferencesDataFactory create(ImModule module, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider) {
    return new ImModule_ProvideIMNetworkPreferencesDataFactory(module, preferencesHandlerProvider, loyaltyPreferencesHandlerProvider);
  }

  /**
   * The same two handler types the module method declares are passed straight through, with
   * nothing added or changed in this class.
   */
  public static ImModule.IMNetworkPreferencesData provideIMNetworkPreferencesData(ImModule instance, PreferencesHandler preferencesHandler, LoyaltyPreferencesHandler loyaltyPreferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMNetworkPreferencesData(preferencesHandler, loyaltyPreferencesHandler));
  }
}
