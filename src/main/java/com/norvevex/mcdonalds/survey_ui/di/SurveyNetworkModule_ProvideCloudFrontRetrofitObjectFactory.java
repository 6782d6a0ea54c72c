/*
 * Supplies a Retrofit object for injection: get() pulls an endpoint string and an OkHttpClient
 * from its two providers and hands them to SurveyNetworkModule.provideCloudFrontRetrofitObject.
 * The factory keeps no built instance, so each get() asks both providers again and calls the
 * module method again.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SurveyNetworkModule_ProvideCloudFrontRetrofitObjectFactory implements Factory<Retrofit> {
  private final SurveyNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public SurveyNetworkModule_ProvideCloudFrontRetrofitObjectFactory(SurveyNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the endpoint is resolved before the client;
    // if either provider throws, the module method is never called.
    return provideCloudFrontRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static SurveyNetworkModule_ProvideCloudFrontRetrofitObjectFactory create(SurveyNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new SurveyNetworkModule_ProvideCloudFrontRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  public static Retrofit provideCloudFrontRetrofitObject(SurveyNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontRetrofitObject(endpoint, okClient));
  }
}
