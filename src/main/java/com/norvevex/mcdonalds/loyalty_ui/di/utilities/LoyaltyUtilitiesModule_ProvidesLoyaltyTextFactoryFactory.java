/*
 * Builds LoyaltyTextFactory objects by passing a StringsProvider, taken from its Provider at
 * request time, into the module's providesLoyaltyTextFactory method. get() and the static method
 * share one path. A module method that returns null therefore fails the same way from either,
 * because checkNotNullFromProvides throws NullPointerException instead of handing null on.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.utilities;

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUtilitiesModule_ProvidesLoyaltyTextFactoryFactory implements Factory<LoyaltyTextFactory> {
  private final LoyaltyUtilitiesModule module;

  private final Provider<StringsProvider> stringsProvider;

  public LoyaltyUtilitiesModule_ProvidesLoyaltyTextFactoryFactory(LoyaltyUtilitiesModule module,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LoyaltyTextFactory get() {
    return providesLoyaltyTextFactory(module, stringsProvider.get());
  }

  /**
   * create only stores the two references, and no StringsProvider is resolved until get() runs.
   */
  public static LoyaltyUtilitiesModule_ProvidesLoyaltyTextFactoryFactory create(
      LoyaltyUtilitiesModule module, Provider<StringsProvider> stringsProvider) {
    return new LoyaltyUtilitiesModule_ProvidesLoyaltyTextFactoryFactory(module, stringsProvider);
  }

  public static LoyaltyTextFactory providesLoyaltyTextFactory(LoyaltyUtilitiesModule instance,
      StringsProvider stringsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyTextFactory(stringsProvider));
  }
}
