/*
 * Dagger factory that supplies a NetworkStatusChecker: get() pulls a Context from appProvider on
 * every call and passes it, with the held NetworkModule, to the static
 * provideNetworkStatusChecker. That method calls the module and turns a null result into a
 * NullPointerException. create() builds the factory, and nothing is cached here, so each get()
 * asks the module again.
 */
package com.norvevex.mcdonalds.core_ui.di.system;

import android.content.Context;

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkStatusCheckerFactory implements Factory<NetworkStatusChecker> {
  private final NetworkModule module;

  private final Provider<Context> appProvider;

  public NetworkModule_ProvideNetworkStatusCheckerFactory(NetworkModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkStatusChecker get() {
    return provideNetworkStatusChecker(module, appProvider.get());
  }

  public static NetworkModule_ProvideNetworkStatusCheckerFactory create(NetworkModule module,
      Provider<Context> appProvider) {
    return new NetworkModule_ProvideNetworkStatusCheckerFactory(module, appProvider);
  }

  public static NetworkStatusChecker provideNetworkStatusChecker(NetworkModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusChecker(app));
  }
}
