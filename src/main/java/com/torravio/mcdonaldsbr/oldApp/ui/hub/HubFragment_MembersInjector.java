/*
 * Fills a HubFragment's four fields from one provider each, in this order: analyticsManager,
 * preferences, presenter and actionDispatcher. Values are requested on each injectMembers call
 * rather than at construction, so the providers decide whether instances are shared. Each static
 * setter assigns one non-private field directly and can be called on its own.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubFragment_MembersInjector implements MembersInjector<HubFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<HubPresenter> presenterProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HubFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider, Provider<HubPresenter> presenterProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  public static MembersInjector<HubFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider, Provider<HubPresenter> presenterProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new HubFragment_MembersInjector(analyticsManagerProvider, preferencesProvider, presenterProvider, actionDispatcherProvider);
  }

  @Override
  public void injectMembers(HubFragment instance) {
    // If any provider throws here, the fields set after it keep their earlier values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
  }

  public static void injectAnalyticsManager(HubFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferences(HubFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(HubFragment instance, HubPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A null dispatcher is stored as it is, with no check.
   */
  public static void injectActionDispatcher(HubFragment instance, ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }
}
