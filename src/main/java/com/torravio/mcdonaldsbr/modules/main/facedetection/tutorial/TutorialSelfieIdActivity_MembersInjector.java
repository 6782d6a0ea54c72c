/*
 * Sets the presenter and analytics manager fields of a TutorialSelfieIdActivity under Dagger's
 * MembersInjector contract. injectMembers gets one value from each stored Provider and assigns it
 * through the matching static method.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial.TutorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialSelfieIdActivity_MembersInjector implements MembersInjector<TutorialSelfieIdActivity> {
  private final Provider<TutorialPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TutorialSelfieIdActivity_MembersInjector(
      Provider<TutorialPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TutorialSelfieIdActivity> create(
      Provider<TutorialPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TutorialSelfieIdActivity_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  /**
   * The presenter is set before the analytics manager, so if the analytics provider throws, the
   * presenter stays assigned. Calling this twice replaces both fields with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(TutorialSelfieIdActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      TutorialSelfieIdActivity instance, TutorialPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      TutorialSelfieIdActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
