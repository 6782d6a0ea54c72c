/*
 * Supplies the endpoint string by calling SurveyNetworkModule.provideEndpointCloudFront on each
 * get(); it needs no dependency other than the module instance.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyNetworkModule_ProvideEndpointCloudFrontFactory implements Factory<String> {
  private final SurveyNetworkModule module;

  public SurveyNetworkModule_ProvideEndpointCloudFrontFactory(SurveyNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpointCloudFront(module);
  }

  public static SurveyNetworkModule_ProvideEndpointCloudFrontFactory create(SurveyNetworkModule module) {
    return new SurveyNetworkModule_ProvideEndpointCloudFrontFactory(module);
  }

  public static String provideEndpointCloudFront(SurveyNetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // caller receives a non-null string.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointCloudFront());
  }
}
