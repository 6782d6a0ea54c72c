/*
 * Declares the chainable setters for an option-group title row: six id variants, the layout, a
 * span override, the OptionGroupTitleItem to show and four lifecycle listeners. Each call returns
 * the builder, and OptionGroupTitleModel_ implements it with every return type narrowed to itself.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionGroupTitleItem;

/**
 * A builder interface to generate a model of type {@link OptionGroupTitleModel}.
 */
@EpoxyBuildScope
public interface OptionGroupTitleModelBuilder {
  /**
   * The id overloads take numbers, character sequences or both; the implementation hands each to
   * the base model to form the row's id.
   */
  OptionGroupTitleModelBuilder id(long id);

  OptionGroupTitleModelBuilder id(long id1, long id2);

  OptionGroupTitleModelBuilder id(CharSequence key);

  OptionGroupTitleModelBuilder id(CharSequence key, long id);

  OptionGroupTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OptionGroupTitleModelBuilder id(Number... ids);

  OptionGroupTitleModelBuilder layout(int layoutRes);

  OptionGroupTitleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the title item. The implementation marks this as a mutation, so it must be called before
   * the model is added.
   */
  OptionGroupTitleModelBuilder model(OptionGroupTitleItem model);

  /**
   * The listeners are typed to OptionGroupTitleModel_ and DummyEpoxyHolder, which is also the
   * holder type the implementation creates.
   */
  OptionGroupTitleModelBuilder onBind(
      OnModelBoundListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelBoundListener);

  OptionGroupTitleModelBuilder onUnbind(
      OnModelUnboundListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelUnboundListener);

  OptionGroupTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener);

  OptionGroupTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionGroupTitleModel_, DummyEpoxyHolder> onModelVisibilityChangedListener);
}
