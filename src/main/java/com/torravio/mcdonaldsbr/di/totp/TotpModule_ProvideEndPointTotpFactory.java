/*
 * Supplies the TOTP endpoint String from TotpModule to Dagger, calling the module method on each
 * get() and throwing if it returns null.
 */
package com.torravio.mcdonaldsbr.di.totp;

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
    return Preconditions.checkNotNullFromProvides(instance.provideEndPointTotp());
  }
}
