/*
 * Dagger factory that supplies the QrReaderViewModel key string from KeyModule.provide, through
 * one shared factory instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the JVM builds INSTANCE once, on first use of InstanceHolder, with thread-safe
    // class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(QrReaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
