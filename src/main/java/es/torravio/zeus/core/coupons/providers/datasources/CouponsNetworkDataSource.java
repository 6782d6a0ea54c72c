/*
 * Declares the remote coupon operations, each returning a BusinessObject; the repository calls
 * these for listings, skin, deletion, generation and the fallback id lookup.
 */
package es.torravio.zeus.core.coupons.providers.datasources;

import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.Campaign;
import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.GenericUserResponseCoupons;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

public interface CouponsNetworkDataSource {

  BusinessObject<List<CouponGenerated>> getGeneratedCoupons(String behavior, String country, String alwaysOnSecret);

  BusinessObject<Coupon> getCoupons(String behavior, String country, String language, String alwaysOnSecret);

  BusinessObject<Skin> getSkin(String defaultBehavior, String country, String alwaysOnSecret);

  /**
   * Returns a Campaign, not a CouponGenerated; the repository wraps it in a new CouponGenerated.
   */
  BusinessObject<Campaign> getCouponById(String couponId, String alwaysOnSecret);

  BusinessObject<GenericUserResponseCoupons> deleteCoupon(String couponCode, String alwaysOnSecret);

  /**
   * Takes only the campaign id; the repository extracts it from the coupon it is given.
   */
  BusinessObject<CouponGenerated> generateCoupon(String campaignId, String alwaysOnSecret);
}
