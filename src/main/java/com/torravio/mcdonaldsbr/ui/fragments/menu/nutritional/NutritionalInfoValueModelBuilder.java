/*
 * Declares the chainable setters a caller uses to configure a NutritionalInfoValueModel_: id
 * variants, layout, span size, the NutritionalInfoValue and four lifecycle listeners. Every method
 * returns the builder, and NutritionalInfoValueModel_ implements each one by changing itself and
 * returning this.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoValue;

/**
 * A builder interface to generate a model of type {@link NutritionalInfoValueModel}.
 */
@EpoxyBuildScope
public interface NutritionalInfoValueModelBuilder {
  /**
   * The id overloads mirror the base model's id methods, taking numbers, a string key, or a key
   * plus further keys or a number.
   */
  NutritionalInfoValueModelBuilder id(long id);

  NutritionalInfoValueModelBuilder id(long id1, long id2);

  NutritionalInfoValueModelBuilder id(CharSequence key);

  NutritionalInfoValueModelBuilder id(CharSequence key, long id);

  NutritionalInfoValueModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NutritionalInfoValueModelBuilder id(Number... ids);

  NutritionalInfoValueModelBuilder layout(int layoutRes);

  NutritionalInfoValueModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the value that the model's equals and hashCode compare.
   */
  NutritionalInfoValueModelBuilder model(NutritionalInfoValue model);

  /**
   * Listener types are keyed to NutritionalInfoValueModel_ and its NutritionalInfoValuHolder, so
   * callbacks get the concrete model and holder.
   */
  NutritionalInfoValueModelBuilder onBind(
      OnModelBoundListener<NutritionalInfoValueModel_, NutritionalInfoValueModel.NutritionalInfoValuHolder> onModelBoundListener);

  NutritionalInfoValueModelBuilder onUnbind(
      OnModelUnboundListener<NutritionalInfoValueModel_, NutritionalInfoValueModel.NutritionalInfoValuHolder> onModelUnboundListener);

  NutritionalInfoValueModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NutritionalInfoValueModel_, NutritionalInfoValueModel.NutritionalInfoValuHolder> onModelVisibilityStateChangedListener);

  NutritionalInfoValueModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NutritionalInfoValueModel_, NutritionalInfoValueModel.NutritionalInfoValuHolder> onModelVisibilityChangedListener);
}
