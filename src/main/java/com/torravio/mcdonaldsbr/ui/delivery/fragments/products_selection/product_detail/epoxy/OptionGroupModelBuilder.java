/*
 * Declares the chainable setters a controller may call when building an option-group row: six id
 * variants, the layout, a span override, the OptionGroupItem to show and four lifecycle listeners.
 * Each method returns the builder so calls can be strung together, and OptionGroupModel_
 * implements it with each return type narrowed to itself.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionGroupItem;

/**
 * A builder interface to generate a model of type {@link OptionGroupModel}.
 */
@EpoxyBuildScope
public interface OptionGroupModelBuilder {
  /**
   * The six id overloads accept numbers, character sequences or a mix of both; the implementation
   * passes each one to the base model, which turns the arguments into the row's id.
   */
  OptionGroupModelBuilder id(long id);

  OptionGroupModelBuilder id(long id1, long id2);

  OptionGroupModelBuilder id(CharSequence key);

  OptionGroupModelBuilder id(CharSequence key, long id);

  OptionGroupModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OptionGroupModelBuilder id(Number... ids);

  OptionGroupModelBuilder layout(int layoutRes);

  OptionGroupModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener setters below are typed to OptionGroupModel_ and its holder, so each callback
   * receives the concrete model and view holder.
   */
  OptionGroupModelBuilder model(OptionGroupItem model);

  OptionGroupModelBuilder onBind(
      OnModelBoundListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> onModelBoundListener);

  OptionGroupModelBuilder onUnbind(
      OnModelUnboundListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> onModelUnboundListener);

  OptionGroupModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> onModelVisibilityStateChangedListener);

  OptionGroupModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionGroupModel_, OptionGroupModel.OptionGroupHolder> onModelVisibilityChangedListener);
}
