/*
 * Chainable setup interface for PromotionsHomeDeliveryModel_, which implements every method and
 * returns itself, so calls can be strung together while building an Epoxy controller. The listener
 * types tie it to PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.PromotionsHomeDeliveryItem;

@EpoxyBuildScope
public interface PromotionsHomeDeliveryModelBuilder {
  /**
   * The id overloads feed Epoxy's model id, which must be stable and unique among a controller's
   * models so diffing can match rows across builds.
   */
  PromotionsHomeDeliveryModelBuilder id(long id);

  PromotionsHomeDeliveryModelBuilder id(long id1, long id2);

  PromotionsHomeDeliveryModelBuilder id(CharSequence key);

  PromotionsHomeDeliveryModelBuilder id(CharSequence key, long id);

  PromotionsHomeDeliveryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PromotionsHomeDeliveryModelBuilder id(Number... ids);

  PromotionsHomeDeliveryModelBuilder layout(int layoutRes);

  PromotionsHomeDeliveryModelBuilder onBind(OnModelBoundListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener);

  PromotionsHomeDeliveryModelBuilder onUnbind(OnModelUnboundListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener);

  PromotionsHomeDeliveryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener);

  PromotionsHomeDeliveryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener);

  /**
   * Sets the PromotionsHomeDeliveryItem shown by the model; it also takes part in the model's
   * equals and hashCode, so a changed item makes the row count as changed.
   */
  PromotionsHomeDeliveryModelBuilder model(PromotionsHomeDeliveryItem model);

  PromotionsHomeDeliveryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
