/*
 * Supplies SurveyNetworkDataSourceImp objects from a PromoToolApiService provider and a
 * CurrentConfiguration provider. The constructor and create only store the providers. get()
 * fetches one value from each and hands them to newInstance, which passes them to the constructor
 * in the same order.
 */
package com.torravio.promotoolsdk.data.api.survey;

import com.torravio.promotoolsdk.CurrentConfiguration;
import com.torravio.promotoolsdk.data.api.service.PromoToolApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyNetworkDataSourceImp_Factory implements Factory<SurveyNetworkDataSourceImp> {
  private final Provider<PromoToolApiService> promoToolApiServiceProvider;

  private final Provider<CurrentConfiguration> currentConfigurationProvider;

  public SurveyNetworkDataSourceImp_Factory(
      Provider<PromoToolApiService> promoToolApiServiceProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    this.promoToolApiServiceProvider = promoToolApiServiceProvider;
    this.currentConfigurationProvider = currentConfigurationProvider;
  }

  @Override
  public SurveyNetworkDataSourceImp get() {
    // Builds a fresh data source on every call, asking the providers in argument order: service
    // first, then configuration.
    return newInstance(promoToolApiServiceProvider.get(), currentConfigurationProvider.get());
  }

  public static SurveyNetworkDataSourceImp_Factory create(
      Provider<PromoToolApiService> promoToolApiServiceProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    return new SurveyNetworkDataSourceImp_Factory(promoToolApiServiceProvider, currentConfigurationProvider);
  }

  public static SurveyNetworkDataSourceImp newInstance(PromoToolApiService promoToolApiService,
      CurrentConfiguration currentConfiguration) {
    return new SurveyNetworkDataSourceImp(promoToolApiService, currentConfiguration);
  }
}
