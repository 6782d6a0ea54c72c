package com.torravio.mcdonaldsbr.di.firebase;

import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideRemoteConfigServiceFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService(module);
  }

  public static FirebaseModule_ProvideRemoteConfigServiceFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideRemoteConfigServiceFactory(module);
  }

  public static RemoteConfigService provideRemoteConfigService(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService());
  }
}
