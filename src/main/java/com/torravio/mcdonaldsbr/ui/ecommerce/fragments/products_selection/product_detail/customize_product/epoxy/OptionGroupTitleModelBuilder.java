/*
 * Declares the chainable setters used when building an option-group title row in an Epoxy
 * controller: ids, layout, lifecycle and visibility listeners, the OptionGroupTitleItem to show,
 * and span size. Every method returns the builder so calls can be chained, and
 * OptionGroupTitleModel_ implements it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.OptionGroupTitleItem;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.DummyEpoxyHolder;

@EpoxyBuildScope
public interface OptionGroupTitleModelBuilder {
  /**
   * The id overloads accept numbers, strings or combinations of them. Epoxy reduces each form to
   * one long id, which it uses to tell rows apart when diffing.
   */
  OptionGroupTitleModelBuilder id(long id);

  OptionGroupTitleModelBuilder id(long id1, long id2);

  OptionGroupTitleModelBuilder id(CharSequence key);

  OptionGroupTitleModelBuilder id(CharSequence key1, long id);

  OptionGroupTitleModelBuilder id(CharSequence key1, CharSequence... keys2);

  OptionGroupTitleModelBuilder id(Number... ids);

  OptionGroupTitleModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to OptionGroupTitleModel_ and DummyEpoxyHolder, so callbacks receive
   * the concrete model rather than the base type.
   */
  OptionGroupTitleModelBuilder onBind(
      OnModelBoundListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener);

  OptionGroupTitleModelBuilder onUnbind(
      OnModelUnboundListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener);

  OptionGroupTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener);

  OptionGroupTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> listener);

  OptionGroupTitleModelBuilder model(OptionGroupTitleItem model);

  OptionGroupTitleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
