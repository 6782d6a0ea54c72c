/*
 * Declares the chained setter API for the order detail payment button model. Each method returns
 * the builder so calls can be strung together, and OrderDetailPaymentButtonModel_ implements it by
 * returning itself. Identity, layout, span size and the four lifecycle listeners can be set here.
 * The payment callback cannot be set here, since it is given only through the model's constructor.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface OrderDetailPaymentButtonModelBuilder {
  /**
   * The id overloads set the model's Epoxy id, which the controller uses to tell models apart when
   * diffing.
   */
  OrderDetailPaymentButtonModelBuilder id(long id);

  OrderDetailPaymentButtonModelBuilder id(long id1, long id2);

  OrderDetailPaymentButtonModelBuilder id(CharSequence key);

  OrderDetailPaymentButtonModelBuilder id(CharSequence key, long id);

  OrderDetailPaymentButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailPaymentButtonModelBuilder id(Number... ids);

  OrderDetailPaymentButtonModelBuilder layout(int layoutRes);

  OrderDetailPaymentButtonModelBuilder onBind(
      OnModelBoundListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener);

  OrderDetailPaymentButtonModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener);

  OrderDetailPaymentButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener);

  OrderDetailPaymentButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener);

  OrderDetailPaymentButtonModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
