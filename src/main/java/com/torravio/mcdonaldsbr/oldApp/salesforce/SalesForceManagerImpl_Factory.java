/*
 * Supplies SalesForceManagerImpl instances for Dagger by taking the App from its provider on each
 * get() and passing it to the constructor. create stores the provider without calling it.
 * newInstance builds a manager from an App the caller already holds.
 */
package com.torravio.mcdonaldsbr.oldApp.salesforce;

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
