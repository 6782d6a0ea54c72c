/*
 * Supplies a CloudRepository by passing the CloudRepositoryImp from its provider to
 * RepositoryModule.provideCloudRepository. Each get() resolves the provider and calls the module
 * again, because this class stores no result. The static method accepts an already-built
 * CloudRepositoryImp directly.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.CloudRepository;
import com.torravio.mcdonalds.core.repository.cloud.CloudRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCloudRepositoryFactory implements Factory<CloudRepository> {
  private final RepositoryModule module;

  private final Provider<CloudRepositoryImp> cloudRepositoryImpProvider;

  public RepositoryModule_ProvideCloudRepositoryFactory(
      RepositoryModule module, Provider<CloudRepositoryImp> cloudRepositoryImpProvider) {
    this.module = module;
    this.cloudRepositoryImpProvider = cloudRepositoryImpProvider;
  }

  @Override
  public CloudRepository get() {
    // The CloudRepositoryImp is requested only now, when a CloudRepository is needed.
    return provideCloudRepository(module, cloudRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideCloudRepositoryFactory create(
      RepositoryModule module, Provider<CloudRepositoryImp> cloudRepositoryImpProvider) {
    return new RepositoryModule_ProvideCloudRepositoryFactory(module, cloudRepositoryImpProvider);
  }

  public static CloudRepository provideCloudRepository(
      RepositoryModule instance, CloudRepositoryImp cloudRepositoryImp) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudRepository(cloudRepositoryImp));
  }
}
