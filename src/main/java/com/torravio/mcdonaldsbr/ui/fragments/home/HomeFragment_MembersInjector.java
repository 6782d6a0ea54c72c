/*
 * Injects three dependencies into a HomeFragment under Dagger's MembersInjector contract. The
 * DialogManager and ActionDispatcher are written through the static setters of
 * BaseFragment_MembersInjector, so the fields inherited from the base fragment are set by the same
 * code that serves that class. Only the AnalyticsManager is written by a setter in this class. The
 * ActionDispatcher and AnalyticsManager used here come from the handlers packages, not the core
 * types used by the other injectors.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AnalyticsManager> analyticManagerProvider;

  public HomeFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AnalyticsManager> analyticManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AnalyticsManager> analyticManagerProvider) {
    return new HomeFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, analyticManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base class fields are set first, then the subclass field; all three values are fetched from
    // their providers during this call.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  /**
   * Assigns the field directly, so analyticManager on HomeFragment cannot be private; a null
   * argument is stored without a check.
   */
  public static void injectAnalyticManager(HomeFragment instance,
      AnalyticsManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
