/*
 * Sets a SurveySectionFragment's presenter field from a single Dagger provider held since
 * construction.
 */
package com.torravio.mcdonaldsbr.modules.main.survey;

import com.torravio.mcdonalds.presentation.modules.main.survey.SurveyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySectionFragment_MembersInjector implements MembersInjector<SurveySectionFragment> {
  private final Provider<SurveyPresenter> presenterProvider;

  public SurveySectionFragment_MembersInjector(Provider<SurveyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveySectionFragment> create(
      Provider<SurveyPresenter> presenterProvider) {
    return new SurveySectionFragment_MembersInjector(presenterProvider);
  }

  // Calls presenterProvider.get() on every injection; whether repeated calls yield the same
  // presenter is decided by the provider's binding, not here.
  @Override
  public void injectMembers(SurveySectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a caller already holding a presenter can set the field without a provider.
  public static void injectPresenter(SurveySectionFragment instance, SurveyPresenter presenter) {
    instance.presenter = presenter;
  }
}
