/*
 * Declares the chainable setters that configure a ProductCartModel_ inside an Epoxy build scope.
 * Every method returns the builder, so the id, layout, span size, cart item and lifecycle
 * listeners can be set in one expression. The listener types name ProductCartModel_ and its
 * ProductCartHolder, so each callback receives the concrete model and holder.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.ProductCartUiItem;

/**
 * A builder interface to generate a model of type {@link ProductCartModel}.
 */
@EpoxyBuildScope
public interface ProductCartModelBuilder {
  ProductCartModelBuilder id(long id);

  ProductCartModelBuilder id(long id1, long id2);

  ProductCartModelBuilder id(CharSequence key);

  ProductCartModelBuilder id(CharSequence key, long id);

  ProductCartModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProductCartModelBuilder id(Number... ids);

  ProductCartModelBuilder layout(int layoutRes);

  ProductCartModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the cart item to display. In ProductCartModel_ the item takes part in equals and hashCode
   * by value, while the listeners count only by whether they are set.
   */
  ProductCartModelBuilder model(ProductCartUiItem model);

  ProductCartModelBuilder onBind(
      OnModelBoundListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelBoundListener);

  ProductCartModelBuilder onUnbind(
      OnModelUnboundListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelUnboundListener);

  ProductCartModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelVisibilityStateChangedListener);

  ProductCartModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCartModel_, ProductCartModel.ProductCartHolder> onModelVisibilityChangedListener);
}
