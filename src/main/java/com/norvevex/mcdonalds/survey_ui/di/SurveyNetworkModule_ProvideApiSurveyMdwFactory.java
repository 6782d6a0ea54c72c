/*
 * Creates the ApiSurveyMdw service straight from an endpoint String and an OkHttpClient through
 * SurveyNetworkModule.provideApiSurveyMdw, with no Retrofit provider in between, unlike the other
 * survey service factory.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyMdw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SurveyNetworkModule_ProvideApiSurveyMdwFactory implements Factory<ApiSurveyMdw> {
  private final SurveyNetworkModule module;

  /**
   * Which endpoint String arrives here is settled by the component, not by this factory.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public SurveyNetworkModule_ProvideApiSurveyMdwFactory(SurveyNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ApiSurveyMdw get() {
    // The endpoint is fetched before the client, in the module's parameter order, on every call.
    return provideApiSurveyMdw(module, endpointProvider.get(), okClientProvider.get());
  }

  public static SurveyNetworkModule_ProvideApiSurveyMdwFactory create(SurveyNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new SurveyNetworkModule_ProvideApiSurveyMdwFactory(module, endpointProvider, okClientProvider);
  }

  public static ApiSurveyMdw provideApiSurveyMdw(SurveyNetworkModule instance, String endpoint, OkHttpClient okClient) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiSurveyMdw(endpoint, okClient));
  }
}
