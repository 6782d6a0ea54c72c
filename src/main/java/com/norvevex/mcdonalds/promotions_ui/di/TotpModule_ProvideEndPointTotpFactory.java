/*
 * Supplies a String endpoint for the Totp bindings straight from TotpModule, with no other input.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TotpModule_ProvideEndPointTotpFactory implements Factory<String> {
  private final TotpModule module;

  public TotpModule_ProvideEndPointTotpFactory(TotpModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndPointTotp(module);
  }

  public static TotpModule_ProvideEndPointTotpFactory create(TotpModule module) {
    return new TotpModule_ProvideEndPointTotpFactory(module);
  }

  public static String provideEndPointTotp(TotpModule instance) {
    // A null endpoint from the module throws a NullPointerException instead of reaching the
    // Retrofit factory that takes a String endpoint.
    return Preconditions.checkNotNullFromProvides(instance.provideEndPointTotp());
  }
}
