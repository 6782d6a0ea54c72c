/*
 * Declares the local store for generated coupons: single lookups by id or code, list reads, and
 * saves of one or many coupons, each reporting through a BusinessObject.
 */
package es.torravio.zeus.core.coupons.providers.datasources;

import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;

import java.util.List;

public interface CouponDatabaseDataSouce {
  BusinessObject<CouponGenerated> getGeneratedCouponById(String couponId, String alwaysOnSecret, String country);

  /**
   * Takes country before the secret, the reverse of getGeneratedCouponById's order.
   */
  BusinessObject<CouponGenerated> getGeneratedCouponByCode(String couponCode, String country, String alwaysOnSecret);

  BusinessObject<List<CouponGenerated>> getGeneratedCouponsOld(String country, String alwaysOnSecret);

  BusinessObject<List<CouponGenerated>> saveListGeneratedCoupons(List<CouponGenerated> generatedCoupons, String country, String alwaysOnSecret);

  BusinessObject<CouponGenerated> saveGeneratedCoupon(CouponGenerated generatedCoupon, String country, String alwaysOnSecret);

  /**
   * Unlike the network delete, this one is scoped by country.
   */
  BusinessObject<CouponGenerated> deleteCoupon(String couponCode, String country, String alwaysOnSecret);
}
