/*
 * Declares the hook a component uses to fill a MyCouponsActivity's fields.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

public interface MyCouponsActivity_GeneratedInjector {
  void injectMyCouponsActivity(MyCouponsActivity myCouponsActivity);
}
