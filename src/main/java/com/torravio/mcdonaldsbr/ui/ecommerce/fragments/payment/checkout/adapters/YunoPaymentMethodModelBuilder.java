/*
 * Fluent setter contract for a Yuno payment-method row in an Epoxy list. It has the same shape as
 * the general builder but carries a YunoPaymentMethodsOrder. Each call returns the builder, so the
 * id, layout, data and listeners chain before the model is added.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model of type {@link YunoPaymentMethodModel}.
 */
@EpoxyBuildScope
public interface YunoPaymentMethodModelBuilder {
  YunoPaymentMethodModelBuilder id(long id);

  YunoPaymentMethodModelBuilder id(long id1, long id2);

  YunoPaymentMethodModelBuilder id(CharSequence key);

  YunoPaymentMethodModelBuilder id(CharSequence key, long id);

  YunoPaymentMethodModelBuilder id(CharSequence key, CharSequence... otherKeys);

  YunoPaymentMethodModelBuilder id(Number... ids);

  YunoPaymentMethodModelBuilder layout(int layoutRes);

  YunoPaymentMethodModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * YunoPaymentMethodsOrder is the type isYunoPayment checks for, so a method selected from such a
   * row makes that check true. Setting a different one changes the model's equality.
   */
  YunoPaymentMethodModelBuilder model(YunoPaymentMethodsOrder model);

  /**
   * Listeners are typed on YunoPaymentMethodModel_ and its YunoPaymentMethodHolder, so callbacks
   * reach the holder without casting.
   */
  YunoPaymentMethodModelBuilder onBind(
      OnModelBoundListener<YunoPaymentMethodModel_, YunoPaymentMethodModel.YunoPaymentMethodHolder> onModelBoundListener);

  YunoPaymentMethodModelBuilder onUnbind(
      OnModelUnboundListener<YunoPaymentMethodModel_, YunoPaymentMethodModel.YunoPaymentMethodHolder> onModelUnboundListener);

  YunoPaymentMethodModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YunoPaymentMethodModel_, YunoPaymentMethodModel.YunoPaymentMethodHolder> onModelVisibilityStateChangedListener);

  YunoPaymentMethodModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<YunoPaymentMethodModel_, YunoPaymentMethodModel.YunoPaymentMethodHolder> onModelVisibilityChangedListener);
}
