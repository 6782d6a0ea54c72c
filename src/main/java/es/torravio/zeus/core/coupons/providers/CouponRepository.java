/*
 * Declares the coupon operations the service layer calls, each returning a BusinessObject that
 * carries either the data or a business error; CouponRepositoryImp fulfils it by combining a
 * network source with a local store.
 */
package es.torravio.zeus.core.coupons.providers;

import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.GenericUserResponseCoupons;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

public interface CouponRepository {

  BusinessObject<List<CouponGenerated>> getGeneratedCoupons(String behavior, String country, String alwaysOnSecret);

  BusinessObject<Coupon> getCoupons(String behavior, String country, String language, String alwaysOnSecret);

  BusinessObject<Skin> getSkin(String defaultBehavior, String country, String alwaysOnSecret);

  /**
   * The argument order here is id, secret, country, unlike getCouponByCode's code, country,
   * secret; swapping the two strings still compiles.
   */
  BusinessObject<CouponGenerated> getCouponById(String couponId, String alwaysOnSecret, String country);

  BusinessObject<CouponGenerated> getCouponByCode(String couponCode, String country, String alwaysOnSecret);

  BusinessObject<GenericUserResponseCoupons> deleteCoupon(String couponCode, String alwaysOnSecret);

  BusinessObject<CouponGenerated> generateCoupon(CouponGenerated couponGenerated, String alwaysOnSecret, String country);

  /**
   * Deletes couponCodeToDelete and then returns the refreshed generated list.
   */
  BusinessObject<List<CouponGenerated>> getUpdatedCoupons(String behavior, String couponCodeToDelete, String country, String alwaysOnSecret);
}
