/*
 * Navigation entry points for coupon screens, restaurants, products, a named web-view link, or the
 * app.
 */
package es.torravio.zeus.core.actions;

public interface ActionExecutor {

  void openCoupons();

  void openCouponList();

  void openDetailCoupon(String couponId);

  void openUserCoupons();

  void openRestaurants();

  void openProducts();

  void openWebView(String link, String name);

  void openApp();
}
