/*
 * Dagger factory that creates a NetworkStatusChecker from the AppModule and a Context provider.
 * get resolves the Context and calls the static provide method, which passes the module's result
 * through checkNotNullFromProvides.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.data.utils.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkStatusCheckerFactory implements Factory<NetworkStatusChecker> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideNetworkStatusCheckerFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkStatusChecker get() {
    // Every call invokes the module again with a newly requested Context; whether one checker is
    // reused depends on how the component wraps this factory.
    return provideNetworkStatusChecker(module, appProvider.get());
  }

  public static AppModule_ProvideNetworkStatusCheckerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideNetworkStatusCheckerFactory(module, appProvider);
  }

  public static NetworkStatusChecker provideNetworkStatusChecker(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusChecker(app));
  }
}
