/*
 * Fluent setter contract for a general payment-method row in an Epoxy list. Each call returns the
 * builder, so an EpoxyController can chain the id, layout, data and lifecycle listeners before
 * adding the model. GeneralPaymentMethodModel_ implements it and narrows each return type to
 * itself.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model of type {@link GeneralPaymentMethodModel}.
 */
@EpoxyBuildScope
public interface GeneralPaymentMethodModelBuilder {
  GeneralPaymentMethodModelBuilder id(long id);

  GeneralPaymentMethodModelBuilder id(long id1, long id2);

  GeneralPaymentMethodModelBuilder id(CharSequence key);

  GeneralPaymentMethodModelBuilder id(CharSequence key, long id);

  GeneralPaymentMethodModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Whichever id overload is used, EpoxyModel reduces its inputs to the one long id that Epoxy
   * uses to match this row across successive builds of the list.
   */
  GeneralPaymentMethodModelBuilder id(Number... ids);

  GeneralPaymentMethodModelBuilder layout(int layoutRes);

  GeneralPaymentMethodModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The PaymentMethodOrder this row displays. It takes part in the model's equality, so setting a
   * different one makes Epoxy rebind the row.
   */
  GeneralPaymentMethodModelBuilder model(PaymentMethodOrder model);

  /**
   * Listeners receive the concrete model and its GeneralPaymentMethodHolder, so a callback can
   * reach the holder without casting.
   */
  GeneralPaymentMethodModelBuilder onBind(
      OnModelBoundListener<GeneralPaymentMethodModel_, GeneralPaymentMethodModel.GeneralPaymentMethodHolder> onModelBoundListener);

  GeneralPaymentMethodModelBuilder onUnbind(
      OnModelUnboundListener<GeneralPaymentMethodModel_, GeneralPaymentMethodModel.GeneralPaymentMethodHolder> onModelUnboundListener);

  GeneralPaymentMethodModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GeneralPaymentMethodModel_, GeneralPaymentMethodModel.GeneralPaymentMethodHolder> onModelVisibilityStateChangedListener);

  GeneralPaymentMethodModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GeneralPaymentMethodModel_, GeneralPaymentMethodModel.GeneralPaymentMethodHolder> onModelVisibilityChangedListener);
}
