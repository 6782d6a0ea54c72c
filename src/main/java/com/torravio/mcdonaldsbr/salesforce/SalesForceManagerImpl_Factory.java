/*
 * Dagger factory for SalesForceManagerImpl: get reads the App from its provider and builds a new
 * instance on every call, with no caching here. newInstance lets a caller build one from an App it
 * already has.
 */
package com.torravio.mcdonaldsbr.salesforce;

import com.torravio.mcdonaldsbr.ui.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceManagerImpl_Factory implements Factory<SalesForceManagerImpl> {
  private final Provider<App> applicationProvider;

  public SalesForceManagerImpl_Factory(Provider<App> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesForceManagerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static SalesForceManagerImpl_Factory create(Provider<App> applicationProvider) {
    return new SalesForceManagerImpl_Factory(applicationProvider);
  }

  public static SalesForceManagerImpl newInstance(App application) {
    return new SalesForceManagerImpl(application);
  }
}
