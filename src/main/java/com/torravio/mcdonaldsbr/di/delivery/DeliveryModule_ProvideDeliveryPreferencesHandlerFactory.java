/*
 * Creates a DeliveryPreferencesHandler by resolving a Context from appProvider and passing it to
 * DeliveryModule.provideDeliveryPreferencesHandler. Both create and the constructor only store the
 * module and provider. No handler is kept, so each get runs the module method with a newly
 * obtained Context.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModule_ProvideDeliveryPreferencesHandlerFactory implements Factory<DeliveryPreferencesHandler> {
  private final DeliveryModule module;

  /**
   * Read only inside get; constructing the factory never touches it.
   */
  private final Provider<Context> appProvider;

  public DeliveryModule_ProvideDeliveryPreferencesHandlerFactory(DeliveryModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DeliveryPreferencesHandler get() {
    return provideDeliveryPreferencesHandler(module, appProvider.get());
  }

  public static DeliveryModule_ProvideDeliveryPreferencesHandlerFactory create(DeliveryModule module,
      Provider<Context> appProvider) {
    return new DeliveryModule_ProvideDeliveryPreferencesHandlerFactory(module, appProvider);
  }

  public static DeliveryPreferencesHandler provideDeliveryPreferencesHandler(DeliveryModule instance,
      Context app) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryPreferencesHandler(app));
  }
}
