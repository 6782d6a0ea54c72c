/*
 * Fills three fields of an OptInFragment from Providers passed to the constructor or to create:
 * its presenter, dialog manager and analytics manager. injectMembers fetches one value from each
 * Provider per call, in that order, and writes it through a matching static setter. The setters
 * can also be called directly to set just one field.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.presentation.modules.main.register.optinsection.OptinSectionPresenter;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptInFragment_MembersInjector implements MembersInjector<OptInFragment> {
  /**
   * Providers are kept instead of values, so each injection fetches afresh.
   */
  private final Provider<OptinSectionPresenter> presenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OptInFragment_MembersInjector(Provider<OptinSectionPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<OptInFragment> create(
      Provider<OptinSectionPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OptInFragment_MembersInjector(presenterProvider, dialogManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(OptInFragment instance) {
    // If a Provider throws, fields written earlier in this call keep their new values and later
    // ones are left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field with no null check.
   */
  public static void injectPresenter(OptInFragment instance, OptinSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogManager(OptInFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsManager(OptInFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
