/*
 * Fills the injected fields of a `QrSectionFragment` from four providers stored at construction.
 * `injectMembers` calls `get()` on each provider. It hands the dialog manager and action
 * dispatcher to `BaseFragment_MembersInjector`'s static setters, then sets the presenter and
 * analytics manager through this class's own setters. `create` does the same as the constructor.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.qr;

import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrSectionFragment_MembersInjector implements MembersInjector<QrSectionFragment> {
  /**
   * This is the `core_ui` `DialogManager` type, not the `ui.dialogs` one used by the activity
   * injector.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<QrSectionPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public QrSectionFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<QrSectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<QrSectionFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<QrSectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new QrSectionFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(QrSectionFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    // These two values are assigned here directly rather than through the parent injector.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * A plain field assignment, so `presenter` must be reachable from this package, and null is
   * stored as given.
   */
  public static void injectPresenter(QrSectionFragment instance, QrSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(QrSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
