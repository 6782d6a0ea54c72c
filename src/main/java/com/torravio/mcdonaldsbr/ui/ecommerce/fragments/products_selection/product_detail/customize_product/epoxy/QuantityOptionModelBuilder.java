/*
 * Declares the chainable setters for building a quantity option row in an Epoxy controller. It
 * follows the option-group title builder but carries a QuantityOption as its item. Each method
 * returns the builder so calls chain. Each listener is typed to QuantityOptionModel_, with the
 * nested QuantityOptionModel.QuantityOptionHolder as its view holder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.QuantityOption;

@EpoxyBuildScope
public interface QuantityOptionModelBuilder {
  /**
   * As in the title builder, ids may be numbers, strings or a mix, which Epoxy folds into one long
   * id for diffing.
   */
  QuantityOptionModelBuilder id(long id);

  QuantityOptionModelBuilder id(long id1, long id2);

  QuantityOptionModelBuilder id(CharSequence key);

  QuantityOptionModelBuilder id(CharSequence key1, long id);

  QuantityOptionModelBuilder id(CharSequence key1, CharSequence... keys2);

  QuantityOptionModelBuilder id(Number... ids);

  QuantityOptionModelBuilder layout(int layoutRes);

  QuantityOptionModelBuilder onBind(
      OnModelBoundListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> listener);

  QuantityOptionModelBuilder onUnbind(
      OnModelUnboundListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> listener);

  QuantityOptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> listener);

  QuantityOptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> listener);

  /**
   * Sets the QuantityOption that the row displays. The other setters only configure id, layout,
   * listeners and span size.
   */
  QuantityOptionModelBuilder model(QuantityOption model);

  QuantityOptionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
