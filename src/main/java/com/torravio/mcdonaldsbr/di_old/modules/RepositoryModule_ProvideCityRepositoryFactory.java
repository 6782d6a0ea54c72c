/*
 * Supplies a CityRepository built from two dependencies: the MacEntregaHubDatabase and the
 * HubService, each fetched from its own provider and passed to
 * RepositoryModule.provideCityRepository. Both providers are resolved only inside get(). Nothing
 * is cached, so each get() gives the module a new chance to build a repository.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.hub.api.HubService;
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase;
import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCityRepositoryFactory implements Factory<CityRepository> {
  private final RepositoryModule module;

  private final Provider<MacEntregaHubDatabase> databaseProvider;

  private final Provider<HubService> hubServiceProvider;

  public RepositoryModule_ProvideCityRepositoryFactory(
      RepositoryModule module,
      Provider<MacEntregaHubDatabase> databaseProvider,
      Provider<HubService> hubServiceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.hubServiceProvider = hubServiceProvider;
  }

  @Override
  public CityRepository get() {
    // The database is fetched before the hub service, following left-to-right argument evaluation.
    // If the database provider throws, the hub service is never requested.
    return provideCityRepository(module, databaseProvider.get(), hubServiceProvider.get());
  }

  public static RepositoryModule_ProvideCityRepositoryFactory create(
      RepositoryModule module,
      Provider<MacEntregaHubDatabase> databaseProvider,
      Provider<HubService> hubServiceProvider) {
    return new RepositoryModule_ProvideCityRepositoryFactory(module, databaseProvider, hubServiceProvider);
  }

  public static CityRepository provideCityRepository(
      RepositoryModule instance, MacEntregaHubDatabase database, HubService hubService) {
    // This method rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCityRepository(database, hubService));
  }
}
