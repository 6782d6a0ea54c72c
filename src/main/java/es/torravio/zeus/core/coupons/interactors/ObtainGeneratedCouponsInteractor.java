/*
 * Returns the generated coupons for a country straight from CouponService.obtainGeneratedCoupons.
 * It passes the literal "native" first, followed by the country and alwaysOnSecret, which the
 * setters must have set beforehand.
 */
package es.torravio.zeus.core.coupons.interactors;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;

import java.util.List;

public class ObtainGeneratedCouponsInteractor implements Interactor<InteractorResponse<List<CouponGenerated>>> {

  private final CouponService couponService;
  private String alwaysOnSecret;
  private String country;
  public ObtainGeneratedCouponsInteractor(CouponService couponService) {
    this.couponService = couponService;
  }

  @Override  public InteractorResponse<List<CouponGenerated>> call() throws Exception {

    InteractorResponse<List<CouponGenerated>> couponSaved;
    // No connectivity check is made, unlike ObtainGeneratedCouponsAndSkinInteractor, and error
    // responses pass through unchanged.
    couponSaved = couponService.obtainGeneratedCoupons("native", country, alwaysOnSecret);

    return couponSaved;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public void setCountry(String country) {
    this.country = country;
  }
}
