package es.torravio.zeus.core.coupons.entities;

import java.util.List;

/**
 * The user's generated coupons with the skin to show them in.
 */
public class SkinAndGeneratedCouponList {

  private Skin skin;
  private List<CouponGenerated> couponGeneratedList;

  public Skin getSkin() {
    return skin;
  }

  public void setSkin(Skin skin) {
    this.skin = skin;
  }

  public List<CouponGenerated> getCouponGeneratedList() {
    return couponGeneratedList;
  }

  public void setCouponGeneratedList(List<CouponGenerated> couponGeneratedList) {
    this.couponGeneratedList = couponGeneratedList;
  }
}
