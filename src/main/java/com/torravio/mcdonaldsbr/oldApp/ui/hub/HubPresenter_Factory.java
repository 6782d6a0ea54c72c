/*
 * Builds HubPresenter instances from a GetCities provider and a RequestPartners provider. get asks
 * both providers and passes the results to newInstance, which calls the constructor, so each get
 * returns a new presenter. create is a static shortcut for the constructor.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub;

import com.torravio.mcdonalds.core.domain.usecase.hub.GetCities;
import com.torravio.mcdonalds.core.domain.usecase.hub.RequestPartners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubPresenter_Factory implements Factory<HubPresenter> {
  private final Provider<GetCities> getCitiesProvider;

  /**
   * The value from this provider becomes the presenter's second constructor argument.
   */
  private final Provider<RequestPartners> getCityPartnersProvider;

  public HubPresenter_Factory(Provider<GetCities> getCitiesProvider,
      Provider<RequestPartners> getCityPartnersProvider) {
    this.getCitiesProvider = getCitiesProvider;
    this.getCityPartnersProvider = getCityPartnersProvider;
  }

  @Override
  public HubPresenter get() {
    return newInstance(getCitiesProvider.get(), getCityPartnersProvider.get());
  }

  public static HubPresenter_Factory create(Provider<GetCities> getCitiesProvider,
      Provider<RequestPartners> getCityPartnersProvider) {
    return new HubPresenter_Factory(getCitiesProvider, getCityPartnersProvider);
  }

  /**
   * Builds a presenter from ready instances, without going through any provider.
   */
  public static HubPresenter newInstance(GetCities getCities, RequestPartners getCityPartners) {
    return new HubPresenter(getCities, getCityPartners);
  }
}
