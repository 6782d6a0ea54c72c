/*
 * Builds the data for one coupon's detail screen. With a connection, it fetches the skin, then the
 * coupon by id, then generates a code for it, and combines the results into a
 * SkinAndGeneratedCoupon. Each step runs only if the one before it succeeded, and the first error
 * ends the chain and is returned alone. couponId, country and alwaysOnSecret must be set before
 * call.
 */
package es.torravio.zeus.core.coupons.interactors;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.core.coupons.entities.SkinAndGeneratedCoupon;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class ObtainDetailCouponAndSkinInteractor implements Interactor<InteractorResponse<
    SkinAndGeneratedCoupon>> {
  private final CouponService couponService;
  private final ConnectionUtils connectionUtils;
  private String country;
  private String couponId;
  private String alwaysOnSecret;

  public ObtainDetailCouponAndSkinInteractor(CouponService couponService,
      ConnectionUtils connectionUtils) {
    this.couponService = couponService;
    this.connectionUtils = connectionUtils;
  }

  @Override public InteractorResponse<SkinAndGeneratedCoupon> call() throws Exception {

    InteractorResponse<SkinAndGeneratedCoupon> response;

    ConnectionStates actual = connectionUtils.getActiveConnectionStatus();
    if (actual == ConnectionStates.WIFI || actual == ConnectionStates.MOBILE) {
      // The skin comes first, so a skin failure skips both coupon calls.
      InteractorResponse<Skin> boSkin = couponService.obtainSkin(country, alwaysOnSecret);

      if (!boSkin.hasError()) {
        // The argument order here is id, secret, country, which differs from the country, secret
        // order of obtainSkin.
        InteractorResponse<CouponGenerated> boCoupon =
            couponService.obtainDetailCouponById(couponId, alwaysOnSecret, country);

        if (!boCoupon.hasError()) {
          // generateCoupon receives the fetched detail object itself.
          InteractorResponse<CouponGenerated> boCouponGenerated =
              couponService.generateCoupon(boCoupon.getResult(), alwaysOnSecret, country);

          if (!boCouponGenerated.hasError()) {

            SkinAndGeneratedCoupon item = new SkinAndGeneratedCoupon();
            item.setSkin(boSkin.getResult());
            // Only code, passbook and pdf are copied from the generated coupon. The detail object
            // keeps its own campaign, dates and status, and it is the object placed in the
            // response.
            boCoupon.getResult().setCode(boCouponGenerated.getResult().getCode());
            boCoupon.getResult().setPassbook(boCouponGenerated.getResult().getPassbook());
            boCoupon.getResult().setPdf(boCouponGenerated.getResult().getPdf());
            item.setCouponGenerated(boCoupon.getResult());

            response = new InteractorResponse<>(item);
          } else {
            // For example, if the skin and detail calls succeed but generation fails, the response
            // holds only the generation error and no skin.
            response = new InteractorResponse<>(boCouponGenerated.getError());
          }
        } else {
          response = new InteractorResponse<>(boCoupon.getError());
        }
      } else {
        response = new InteractorResponse<>(boSkin.getError());
      }
    } else {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return response;
  }

  public void setCouponId(String couponId) {
    this.couponId = couponId;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public void setCountry(String country) {
    this.country = country;
  }
}
