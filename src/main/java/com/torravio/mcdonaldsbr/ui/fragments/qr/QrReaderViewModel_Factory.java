/*
 * Dagger factory for QrReaderViewModel. It keeps three providers, and on each get() it fetches one
 * value from each and passes them to the constructor in a fixed order: permissions requester,
 * analytics manager, user use case. create wraps the providers in a new factory. newInstance skips
 * providers for callers that already hold the three values.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrReaderViewModel_Factory implements Factory<QrReaderViewModel> {
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the RetrieveUserUseCase passed as the third constructor argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  public QrReaderViewModel_Factory(Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public QrReaderViewModel get() {
    // Providers are read left to right at call time and nothing is cached here, so each get()
    // returns a newly constructed QrReaderViewModel.
    return newInstance(permissionsRequesterProvider.get(), analyticsManagerProvider.get(), getUserProvider.get());
  }

  public static QrReaderViewModel_Factory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider) {
    return new QrReaderViewModel_Factory(permissionsRequesterProvider, analyticsManagerProvider, getUserProvider);
  }

  public static QrReaderViewModel newInstance(PermissionsRequester permissionsRequester,
      AnalyticsManager analyticsManager, RetrieveUserUseCase getUser) {
    return new QrReaderViewModel(permissionsRequester, analyticsManager, getUser);
  }
}
