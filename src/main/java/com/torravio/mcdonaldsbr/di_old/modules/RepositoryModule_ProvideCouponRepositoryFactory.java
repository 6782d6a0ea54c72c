/*
 * Supplies a CouponRepository by passing the CouponRepositoryImp from its provider to
 * RepositoryModule.provideCouponRepository. The provider is not touched until get(). No result is
 * stored, so each call resolves the provider and invokes the module again. The static method
 * accepts an implementation the caller already holds.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.CouponRepository;
import com.torravio.mcdonalds.core.repository.coupons.CouponRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCouponRepositoryFactory implements Factory<CouponRepository> {
  private final RepositoryModule module;

  private final Provider<CouponRepositoryImp> couponRepositoryImpProvider;

  public RepositoryModule_ProvideCouponRepositoryFactory(
      RepositoryModule module, Provider<CouponRepositoryImp> couponRepositoryImpProvider) {
    this.module = module;
    this.couponRepositoryImpProvider = couponRepositoryImpProvider;
  }

  @Override
  public CouponRepository get() {
    // The CouponRepositoryImp is fetched at call time, immediately before the module builds the
    // repository.
    return provideCouponRepository(module, couponRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideCouponRepositoryFactory create(
      RepositoryModule module, Provider<CouponRepositoryImp> couponRepositoryImpProvider) {
    return new RepositoryModule_ProvideCouponRepositoryFactory(module, couponRepositoryImpProvider);
  }

  public static CouponRepository provideCouponRepository(
      RepositoryModule instance, CouponRepositoryImp couponRepositoryImp) {
    // This rejects a null return from the module with a NullPointerException, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponRepository(couponRepositoryImp));
  }
}
