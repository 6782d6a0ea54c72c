package es.torravio.zeus.core.coupons.entities;

/**
 * One generated coupon with the skin to show it in.
 */
public class SkinAndGeneratedCoupon {

  private Skin skin;
  private CouponGenerated couponGenerated;

  public Skin getSkin() {
    return skin;
  }

  public void setSkin(Skin skin) {
    this.skin = skin;
  }

  public CouponGenerated getCouponGenerated() {
    return couponGenerated;
  }

  public void setCouponGenerated(CouponGenerated couponGenerated) {
    this.couponGenerated = couponGenerated;
  }
}
