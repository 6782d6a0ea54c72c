/*
 * Declares the chainable setters for the product-overview row: six id variants, the layout, a span
 * override, the ProductOverviewItem to show and four lifecycle listeners. Each method returns the
 * builder so calls chain, and ProductOverviewModel_ implements them with the return type narrowed
 * to itself.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductOverviewItem;

/**
 * A builder interface to generate a model of type {@link ProductOverviewModel}.
 */
@EpoxyBuildScope
public interface ProductOverviewModelBuilder {
  /**
   * The id overloads take numbers, character sequences or both, and the implementation passes them
   * to the base model unchanged.
   */
  ProductOverviewModelBuilder id(long id);

  ProductOverviewModelBuilder id(long id1, long id2);

  ProductOverviewModelBuilder id(CharSequence key);

  ProductOverviewModelBuilder id(CharSequence key, long id);

  ProductOverviewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProductOverviewModelBuilder id(Number... ids);

  ProductOverviewModelBuilder layout(int layoutRes);

  ProductOverviewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the product item. In the implementation this counts as a mutation, so it belongs before
   * the model is added to a controller.
   */
  ProductOverviewModelBuilder model(ProductOverviewItem model);

  /**
   * The four listener setters are typed to ProductOverviewModel_ and its holder, so callbacks get
   * the concrete classes.
   */
  ProductOverviewModelBuilder onBind(
      OnModelBoundListener<ProductOverviewModel_, ProductOverviewModel.ProductOverviewHolder> onModelBoundListener);

  ProductOverviewModelBuilder onUnbind(
      OnModelUnboundListener<ProductOverviewModel_, ProductOverviewModel.ProductOverviewHolder> onModelUnboundListener);

  ProductOverviewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOverviewModel_, ProductOverviewModel.ProductOverviewHolder> onModelVisibilityStateChangedListener);

  ProductOverviewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOverviewModel_, ProductOverviewModel.ProductOverviewHolder> onModelVisibilityChangedListener);
}
