/*
 * Supplies a PhoneHelper by handing a Context, fetched from the provider on each get(), to
 * AppModule.providePhoneHelper.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.utils.PhoneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePhoneHelperFactory implements Factory<PhoneHelper> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvidePhoneHelperFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * No instance is kept; each call repeats the Context lookup and the module call.
   */
  @Override
  public PhoneHelper get() {
    return providePhoneHelper(module, appProvider.get());
  }

  public static AppModule_ProvidePhoneHelperFactory create(
      AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvidePhoneHelperFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a PhoneHelper obtained through this
   * path is never null.
   */
  public static PhoneHelper providePhoneHelper(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneHelper(app));
  }
}
