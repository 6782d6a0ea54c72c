/*
 * Fetches all coupons from the server for a country and language through CouponService, guarded by
 * a connectivity check. Country, language and alwaysOnSecret are set through setters before call
 * and passed on unchanged, after the literal "native". When offline, it returns a
 * NoNetworkConnectionError without calling the service.
 */
package es.torravio.zeus.core.coupons.interactors;

import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class ObtainAllCouponsInteractor implements Interactor<InteractorResponse<Coupon>>{

  private final CouponService couponService;
  private final ConnectionUtils connectionUtils;

  /**
   * These stay null until set, and call does not check them.
   */
  private String country;
  private String language;
  private String alwaysOnSecret;

  public ObtainAllCouponsInteractor(CouponService couponService, ConnectionUtils connectionUtils) {
    this.couponService = couponService;
    this.connectionUtils = connectionUtils;
  }

  @Override public InteractorResponse<Coupon> call() throws Exception {

    InteractorResponse<Coupon> couponList;

    ConnectionStates actual = connectionUtils.getActiveConnectionStatus();
    if (actual == ConnectionStates.WIFI || actual == ConnectionStates.MOBILE) {
      // The service response is returned as-is, error or not, unlike DeleteCouponInteractor, which
      // rebuilds error responses.
      couponList = couponService.obtainAllCouponsFromServer("native",country, language, alwaysOnSecret);
    } else {
      couponList = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return couponList;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }
}
