/*
 * Fetches the skin and the list of generated coupons for a country, then pairs them in a
 * SkinAndGeneratedCouponList. With no Wi-Fi or mobile connection, it returns a
 * NoNetworkConnectionError. Otherwise it requests the skin first and asks for the coupon list only
 * if that succeeded. The first error is returned on its own, so a response never mixes a skin with
 * a failed list. country and alwaysOnSecret must be set before call.
 */
package es.torravio.zeus.core.coupons.interactors;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.core.coupons.entities.SkinAndGeneratedCouponList;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

import java.util.List;

public class ObtainGeneratedCouponsAndSkinInteractor implements Interactor<InteractorResponse<
    SkinAndGeneratedCouponList>> {

  private final ConnectionUtils connectionUtils;
  private final CouponService couponService;
  private String country;
  private String alwaysOnSecret;

  /**
   * Takes ConnectionUtils first, the reverse of the ObtainDetailCouponAndSkinInteractor
   * constructor.
   */
  public ObtainGeneratedCouponsAndSkinInteractor(ConnectionUtils connectionUtils,
      CouponService couponService) {
    this.connectionUtils = connectionUtils;
    this.couponService = couponService;
  }

  @Override public InteractorResponse<SkinAndGeneratedCouponList> call() throws Exception {

    InteractorResponse<SkinAndGeneratedCouponList> response;

    ConnectionStates actual = connectionUtils.getActiveConnectionStatus();
    // Any other connection state, null included, is treated as offline.
    if (actual == ConnectionStates.WIFI || actual == ConnectionStates.MOBILE) {

      InteractorResponse<Skin> boSkin = couponService.obtainSkin(country, alwaysOnSecret);

      if (!boSkin.hasError()) {
        // The literal "native" goes first, as in ObtainGeneratedCouponsInteractor.
        InteractorResponse<List<CouponGenerated>> boCoupons =
            couponService.obtainGeneratedCoupons("native",country, alwaysOnSecret);

        if (!boCoupons.hasError()) {

          SkinAndGeneratedCouponList item = new SkinAndGeneratedCouponList();
          item.setSkin(boSkin.getResult());
          // An empty list from the service still yields a success response with a skin and no
          // coupons.
          item.setCouponGeneratedList(boCoupons.getResult());

          response = new InteractorResponse<>(item);
        } else {
          response = new InteractorResponse<>(boCoupons.getError());
        }
      } else {
        response = new InteractorResponse<>(boSkin.getError());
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
}
