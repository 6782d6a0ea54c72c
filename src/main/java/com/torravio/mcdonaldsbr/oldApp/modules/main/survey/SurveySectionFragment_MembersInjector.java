/*
 * Fills a SurveySectionFragment's presenter and analyticsManager fields from two providers,
 * presenter first. create wraps the constructor. The two static setters each assign one field
 * directly and can be used without providers.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.survey;

import com.torravio.mcdonalds.presentation.modules.main.survey.SurveyPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveySectionFragment_MembersInjector implements MembersInjector<SurveySectionFragment> {
  private final Provider<SurveyPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SurveySectionFragment_MembersInjector(Provider<SurveyPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SurveySectionFragment> create(
      Provider<SurveyPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SurveySectionFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SurveySectionFragment instance) {
    // Both providers are asked again on every call. If presenterProvider throws, analyticsManager
    // stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(SurveySectionFragment instance, SurveyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(SurveySectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
