/*
 * Fills the surveyViewModel field of a SurveyHomeFragment that already exists, rather than
 * creating the fragment. injectMembers takes a view model from the held provider and hands it to
 * the static injectSurveyViewModel, which writes it into the fragment.
 */
package com.norvevex.mcdonalds.surveys.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyHomeFragment_MembersInjector implements MembersInjector<SurveyHomeFragment> {
  private final Provider<SurveyHomeViewModel> surveyViewModelProvider;

  public SurveyHomeFragment_MembersInjector(Provider<SurveyHomeViewModel> surveyViewModelProvider) {
    this.surveyViewModelProvider = surveyViewModelProvider;
  }

  public static MembersInjector<SurveyHomeFragment> create(
      Provider<SurveyHomeViewModel> surveyViewModelProvider) {
    return new SurveyHomeFragment_MembersInjector(surveyViewModelProvider);
  }

  @Override
  public void injectMembers(SurveyHomeFragment instance) {
    injectSurveyViewModel(instance, surveyViewModelProvider.get());
  }

  public static void injectSurveyViewModel(SurveyHomeFragment instance,
      SurveyHomeViewModel surveyViewModel) {
    // This is a direct field write, so surveyViewModel must stay visible to this package.
    instance.surveyViewModel = surveyViewModel;
  }
}
