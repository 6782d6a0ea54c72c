/*
 * Turns a Retrofit into the ApiSurveyCloudFront service through
 * SurveyNetworkModule.provideApiCloudFront, sharing its method name with the sticker factory but
 * bound under a different service type. The result is one of the two services that the survey data
 * source factory takes.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyCloudFront;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SurveyNetworkModule_ProvideApiCloudFrontFactory implements Factory<ApiSurveyCloudFront> {
  private final SurveyNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SurveyNetworkModule_ProvideApiCloudFrontFactory(SurveyNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiSurveyCloudFront get() {
    // Retrofit is fetched on each call, so no service instance is reused here.
    return provideApiCloudFront(module, retrofitProvider.get());
  }

  public static SurveyNetworkModule_ProvideApiCloudFrontFactory create(SurveyNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SurveyNetworkModule_ProvideApiCloudFrontFactory(module, retrofitProvider);
  }

  public static ApiSurveyCloudFront provideApiCloudFront(SurveyNetworkModule instance, Retrofit retrofit) {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCloudFront(retrofit));
  }
}
