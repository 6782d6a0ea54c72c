/*
 * Hands out CouponService instances by delegating to
 * MyCouponMenuActivityModule.provideCouponService. Each get() pulls a CouponRepository from its
 * provider and passes it to the module. The factory keeps no instance, and the module method calls
 * new, so two get() calls return two separate services.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

public final class MyCouponMenuActivityModule_ProvideCouponServiceFactory implements Factory<CouponService> {

    private final MyCouponMenuActivityModule module;
    private final Provider<CouponRepository> couponRepositoryProvider;

    public MyCouponMenuActivityModule_ProvideCouponServiceFactory(
            MyCouponMenuActivityModule module,
            Provider<CouponRepository> couponRepositoryProvider) {
        // These checks run only when assertions are enabled with -ea; without that, a null is
        // stored silently and fails later inside get().
        assert module != null;
        this.module = module;
        assert couponRepositoryProvider != null;
        this.couponRepositoryProvider = couponRepositoryProvider;
    }

    @Override
    public CouponService get() {
        CouponService provided = module.provideCouponService(couponRepositoryProvider.get());
        // The module method is not @Nullable, so a null result is turned into an immediate
        // NullPointerException instead of being injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point that wraps the constructor and adds no checks of its own.
     */
    public static Factory<CouponService> create(
            MyCouponMenuActivityModule module, Provider<CouponRepository> couponRepositoryProvider) {
        return new MyCouponMenuActivityModule_ProvideCouponServiceFactory(module, couponRepositoryProvider);
    }
}
