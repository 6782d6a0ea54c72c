/*
 * Mutable bean with a logo and three colour values, all kept as strings. CouponService.obtainSkin
 * returns it, and the AndSkin interactors pair it with coupon data.
 */
package es.torravio.zeus.core.coupons.entities;

public class Skin {

  private String logo;
  /**
   * Colours are stored as plain strings with no format check here, and every field stays null
   * until set.
   */
  private String colorBackground2;
  private String colorBackground1;
  private String colorHeader;

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getColorBackground2() {
    return colorBackground2;
  }

  public void setColorBackground2(String colorBackground2) {
    this.colorBackground2 = colorBackground2;
  }

  public String getColorBackground1() {
    return colorBackground1;
  }

  public void setColorBackground1(String colorBackground1) {
    this.colorBackground1 = colorBackground1;
  }

  public String getColorHeader() {
    return colorHeader;
  }

  public void setColorHeader(String colorHeader) {
    this.colorHeader = colorHeader;
  }
}
