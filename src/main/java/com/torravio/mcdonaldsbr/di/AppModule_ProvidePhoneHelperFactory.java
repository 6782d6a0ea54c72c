/*
 * Supplies PhoneHelper built from an Android Context. get() reads the context from appProvider,
 * passes it to AppModule.providePhoneHelper, and returns the result once Dagger's null check
 * passes.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonalds.core.utils.PhoneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePhoneHelperFactory implements Factory<PhoneHelper> {
  private final AppModule module;

  // Read on every get(), so each call hands the module whatever context the provider currently
  // returns.
  private final Provider<Context> appProvider;

  public AppModule_ProvidePhoneHelperFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PhoneHelper get() {
    return providePhoneHelper(module, appProvider.get());
  }

  public static AppModule_ProvidePhoneHelperFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvidePhoneHelperFactory(module, appProvider);
  }

  // Static path with the context supplied directly; a null result from the module throws.
  public static PhoneHelper providePhoneHelper(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneHelper(app));
  }
}
