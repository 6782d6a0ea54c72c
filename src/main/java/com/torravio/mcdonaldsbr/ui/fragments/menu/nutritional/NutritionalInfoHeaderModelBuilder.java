/*
 * Declares the chainable setters a caller uses to configure a NutritionalInfoHeaderModel_: id
 * variants, layout, span size, the NutritionalInfoHeader value and four lifecycle listeners. Each
 * setter returns the builder so calls can be chained, and NutritionalInfoHeaderModel_ implements
 * every one by writing to itself and returning this.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoHeader;

/**
 * A builder interface to generate a model of type {@link NutritionalInfoHeaderModel}.
 */
@EpoxyBuildScope
public interface NutritionalInfoHeaderModelBuilder {
  /**
   * The six id overloads match the base model's id methods: a number, two numbers, a string key,
   * or a key combined with further keys or a number.
   */
  NutritionalInfoHeaderModelBuilder id(long id);

  NutritionalInfoHeaderModelBuilder id(long id1, long id2);

  NutritionalInfoHeaderModelBuilder id(CharSequence key);

  NutritionalInfoHeaderModelBuilder id(CharSequence key, long id);

  NutritionalInfoHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NutritionalInfoHeaderModelBuilder id(Number... ids);

  NutritionalInfoHeaderModelBuilder layout(int layoutRes);

  NutritionalInfoHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the header value that the model's equals and hashCode compare.
   */
  NutritionalInfoHeaderModelBuilder model(NutritionalInfoHeader model);

  /**
   * The listener types name NutritionalInfoHeaderModel_, so a callback receives the concrete model
   * rather than the builder.
   */
  NutritionalInfoHeaderModelBuilder onBind(
      OnModelBoundListener<NutritionalInfoHeaderModel_, NutritionalInfoHeaderModel.NutritionalInfoHeaderHolder> onModelBoundListener);

  NutritionalInfoHeaderModelBuilder onUnbind(
      OnModelUnboundListener<NutritionalInfoHeaderModel_, NutritionalInfoHeaderModel.NutritionalInfoHeaderHolder> onModelUnboundListener);

  NutritionalInfoHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NutritionalInfoHeaderModel_, NutritionalInfoHeaderModel.NutritionalInfoHeaderHolder> onModelVisibilityStateChangedListener);

  NutritionalInfoHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NutritionalInfoHeaderModel_, NutritionalInfoHeaderModel.NutritionalInfoHeaderHolder> onModelVisibilityChangedListener);
}
