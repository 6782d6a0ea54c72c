/*
 * Exposes a CloudRepositoryImp as the CloudRepository type via
 * RepositoryModule.provideCloudRepository. get() resolves the implementation on every call and
 * passes it to the static helper. That helper can also be called directly with an existing
 * implementation.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.CloudRepository;
import com.torravio.mcdonalds.core.repository.cloud.CloudRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCloudRepositoryFactory implements Factory<CloudRepository> {
  private final RepositoryModule module;

  private final Provider<CloudRepositoryImp> cloudRepositoryImpProvider;

  public RepositoryModule_ProvideCloudRepositoryFactory(RepositoryModule module,
      Provider<CloudRepositoryImp> cloudRepositoryImpProvider) {
    this.module = module;
    this.cloudRepositoryImpProvider = cloudRepositoryImpProvider;
  }

  @Override
  public CloudRepository get() {
    return provideCloudRepository(module, cloudRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideCloudRepositoryFactory create(RepositoryModule module,
      Provider<CloudRepositoryImp> cloudRepositoryImpProvider) {
    return new RepositoryModule_ProvideCloudRepositoryFactory(module, cloudRepositoryImpProvider);
  }

  public static CloudRepository provideCloudRepository(RepositoryModule instance,
      CloudRepositoryImp cloudRepository) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudRepository(cloudRepository));
  }
}
