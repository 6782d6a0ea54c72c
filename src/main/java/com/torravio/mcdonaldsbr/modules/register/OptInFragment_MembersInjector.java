/*
 * Fills an OptInFragment's presenter, dialog manager and analytics manager fields from three
 * Dagger providers. The constructor, or the equivalent create factory, captures the providers.
 * injectMembers fetches one value from each in turn and passes it to a public static setter that
 * assigns the matching field.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.presentation.modules.main.register.optinsection.OptinSectionPresenter;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptInFragment_MembersInjector implements MembersInjector<OptInFragment> {
  // Held as providers, so every injection asks for a value anew.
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

  // The sequence is presenter, dialog manager, analytics manager; an exception from a later
  // provider leaves the earlier fields already assigned.
  @Override
  public void injectMembers(OptInFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static, so a single field can be set from a value already obtained; nulls are stored
  // unchecked.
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
