/*
 * Dagger factory for McEntregaHelper, which needs eight collaborators: an analytics events
 * wrapper, preferences, an analytics manager, the Activity, a token helper, use cases to retrieve
 * and save the user, and a config repository. The constructor and create only store the providers,
 * and nothing is resolved until get. get asks each provider once, in the order the McEntregaHelper
 * constructor declares, and builds a fresh helper. newInstance does the same construction from
 * values the caller already holds.
 */
package com.torravio.mcdonaldsbr.utils;

import android.app.Activity;

import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class McEntregaHelper_Factory implements Factory<McEntregaHelper> {
  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Supplies the Activity the helper is built with; each get takes whatever Activity this provider
  // returns at that moment.
  private final Provider<Activity> activityProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public McEntregaHelper_Factory(Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Activity> activityProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityProvider = activityProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public McEntregaHelper get() {
    // Every call resolves all eight providers again, so whether instances such as the user use
    // cases are shared depends only on how each provider is scoped. A provider that throws stops
    // construction before the helper exists.
    return newInstance(analyticsEventsWrapperProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), activityProvider.get(), tokenHelperProvider.get(), retrieveUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), configRepositoryProvider.get());
  }

  public static McEntregaHelper_Factory create(
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Activity> activityProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new McEntregaHelper_Factory(analyticsEventsWrapperProvider, preferencesProvider, analyticsManagerProvider, activityProvider, tokenHelperProvider, retrieveUserUseCaseProvider, saveUserUseCaseProvider, configRepositoryProvider);
  }

  public static McEntregaHelper newInstance(AnalyticsEventsWrapper analyticsEventsWrapper,
      Preferences preferences, AnalyticsManager analyticsManager, Activity activity,
      TokenHelper tokenHelper, RetrieveUserUseCase retrieveUserUseCase,
      SaveUserUseCase saveUserUseCase, ConfigRepository configRepository) {
    // Passes the arguments straight through, in the order the helper's constructor declares them,
    // with no null checks.
    return new McEntregaHelper(analyticsEventsWrapper, preferences, analyticsManager, activity, tokenHelper, retrieveUserUseCase, saveUserUseCase, configRepository);
  }
}
