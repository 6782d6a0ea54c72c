/*
 * Looks up one coupon's detail by code, country and alwaysOnSecret through
 * CouponService.obtainDetailCouponByCode, then returns the service response unchanged. The setters
 * must run before call, since the fields start null.
 */
package es.torravio.zeus.core.coupons.interactors;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;

public class ObtainCouponSavedInteractor implements Interactor<InteractorResponse<CouponGenerated>> {

  private final CouponService couponService;
  private String alwaysOnSecret;
  private String couponCode;
  private String country;
  public ObtainCouponSavedInteractor(CouponService couponService) {
    this.couponService = couponService;
  }

  @Override public InteractorResponse<CouponGenerated> call() throws Exception {

    InteractorResponse<CouponGenerated> couponSaved;

    // Unlike most interactors here, no connection check is made, and any exception the service
    // throws leaves call unhandled.
    couponSaved = couponService.obtainDetailCouponByCode(couponCode, country, alwaysOnSecret);

    return couponSaved;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }
}
