/*
 * Asks CouponService.obtainUpdatedCoupons for the updated list of generated coupons, passing a
 * coupon code, the country and alwaysOnSecret, with the literal "native" as the first argument.
 * The three setters must run before call, since the fields start null and are passed on unchecked.
 * Without a Wi-Fi or mobile connection, it returns a NoNetworkConnectionError and never calls the
 * service.
 */
package es.torravio.zeus.core.coupons.interactors;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

import java.util.List;

public class DeleteCouponInteractor implements Interactor<InteractorResponse<List
    <CouponGenerated>>> {

  private final ConnectionUtils connectionUtils;
  private final CouponService couponService;
  private String alwaysOnSecret;
  private String couponCode;
  private String country;

  public DeleteCouponInteractor(ConnectionUtils connectionUtils, CouponService couponService) {
    this.connectionUtils = connectionUtils;
    this.couponService = couponService;
  }

  @Override public InteractorResponse<List<CouponGenerated>> call() throws Exception {

    InteractorResponse<List<CouponGenerated>> response;

    ConnectionStates actual = connectionUtils.getActiveConnectionStatus();
    // Only WIFI and MOBILE count as connected, so any other state, including null, falls to the
    // no-network branch.
    if (actual == ConnectionStates.WIFI || actual == ConnectionStates.MOBILE) {
      response = couponService.obtainUpdatedCoupons("native",couponCode, country, alwaysOnSecret);
      // An error response is rebuilt to hold only its error, which drops any result it carried. A
      // successful response is returned unchanged.
      if (response.hasError()) {
        response = new InteractorResponse<>(response.getError());
      }
    } else {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return response;
  }



  public void setCountry(String country) {
    this.country = country;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }
}
