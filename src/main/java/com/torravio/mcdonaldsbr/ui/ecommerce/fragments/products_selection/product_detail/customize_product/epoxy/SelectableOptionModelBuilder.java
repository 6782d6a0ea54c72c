/*
 * Declares the chained calls a controller uses to configure a SelectableOptionModel. Each call
 * returns the builder, and SelectableOptionModel_ implements them by returning itself.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.SelectableOption;

/**
 * A builder interface to generate a model of type {@link SelectableOptionModel}.
 */
@EpoxyBuildScope
public interface SelectableOptionModelBuilder {
  /**
   * The id overloads set the Epoxy id from a number, a pair, strings or a mix. Epoxy matches
   * models across builds by this id.
   */
  SelectableOptionModelBuilder id(long id);

  SelectableOptionModelBuilder id(long id1, long id2);

  SelectableOptionModelBuilder id(CharSequence key);

  SelectableOptionModelBuilder id(CharSequence key, long id);

  SelectableOptionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectableOptionModelBuilder id(Number... ids);

  /**
   * Sets the layout resource the model inflates.
   */
  SelectableOptionModelBuilder layout(int layoutRes);

  SelectableOptionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the SelectableOption the model shows. It also decides equality and the hash.
   */
  SelectableOptionModelBuilder model(SelectableOption model);

  /**
   * The listener types name SelectableOptionModel_, so callbacks receive the concrete model and
   * its holder.
   */
  SelectableOptionModelBuilder onBind(
      OnModelBoundListener<SelectableOptionModel_, SelectableOptionModel.SelectableOptionHolder> onModelBoundListener);

  SelectableOptionModelBuilder onUnbind(
      OnModelUnboundListener<SelectableOptionModel_, SelectableOptionModel.SelectableOptionHolder> onModelUnboundListener);

  /**
   * The visibility listeners are called before the model's own visibility handling.
   */
  SelectableOptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectableOptionModel_, SelectableOptionModel.SelectableOptionHolder> onModelVisibilityStateChangedListener);

  SelectableOptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectableOptionModel_, SelectableOptionModel.SelectableOptionHolder> onModelVisibilityChangedListener);
}
