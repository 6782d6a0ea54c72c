/*
 * A Dagger Factory for the promo tool Retrofit: get() asks
 * RepositoryModule.providePromoToolRetrofit for a value on every call and keeps nothing between
 * calls.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidePromoToolRetrofitFactory implements Factory<Retrofit> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePromoToolRetrofitFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providePromoToolRetrofit(module);
  }

  public static RepositoryModule_ProvidePromoToolRetrofitFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidePromoToolRetrofitFactory(module);
  }

  public static Retrofit providePromoToolRetrofit(RepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePromoToolRetrofit());
  }
}
