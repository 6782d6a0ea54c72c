package com.torravio.mcdonaldsbr.di.middleware;

import android.content.Context;
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareDataModule_ProvideDeliveryPreferencesHandlerFactory implements Factory<DeliveryPreferencesHandler> {
  private final MiddlewareDataModule module;

  private final Provider<Context> appProvider;

  public MiddlewareDataModule_ProvideDeliveryPreferencesHandlerFactory(MiddlewareDataModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DeliveryPreferencesHandler get() {
    return provideDeliveryPreferencesHandler(module, appProvider.get());
  }

  public static MiddlewareDataModule_ProvideDeliveryPreferencesHandlerFactory create(MiddlewareDataModule module,
      Provider<Context> appProvider) {
    return new MiddlewareDataModule_ProvideDeliveryPreferencesHandlerFactory(module, appProvider);
  }

  public static DeliveryPreferencesHandler provideDeliveryPreferencesHandler(MiddlewareDataModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryPreferencesHandler(app));
  }
}
