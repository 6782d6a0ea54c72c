/*
 * Builds an AuthDataNetworkDataSource from three collaborators: the API service, ConnectionUtils
 * and AnalyticsManager. Each is held as a Provider and resolved only when get() runs, then all
 * three are passed in that order to DataModule.provideAuthDataNetworkDataSource. The module's
 * result is returned after a non-null check.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.AuthDataNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthDataNetworkDataSourceFactory
    implements Factory<AuthDataNetworkDataSource> {
  private final DataModule module;

  /**
   * The three providers are stored unresolved; create() and the constructor request nothing from
   * them.
   */
  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DataModule_ProvideAuthDataNetworkDataSourceFactory(
      DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API service is requested first, then
   * ConnectionUtils, then AnalyticsManager; if one provider throws, the later ones are not asked.
   */
  @Override
  public AuthDataNetworkDataSource get() {
    return provideAuthDataNetworkDataSource(
        module,
        apiServiceProvider.get(),
        connectionUtilsProvider.get(),
        analyticsManagerProvider.get());
  }

  public static DataModule_ProvideAuthDataNetworkDataSourceFactory create(
      DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataModule_ProvideAuthDataNetworkDataSourceFactory(
        module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * The argument order must match the module method's parameter order; a null return from the
   * module raises NullPointerException.
   */
  public static AuthDataNetworkDataSource provideAuthDataNetworkDataSource(
      DataModule instance,
      McDonaldsApiService apiService,
      ConnectionUtils connectionUtils,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthDataNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
