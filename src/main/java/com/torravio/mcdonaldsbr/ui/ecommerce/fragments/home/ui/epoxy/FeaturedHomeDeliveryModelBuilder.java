/*
 * Declares the chained setup calls for a featured home-delivery list model. Each method returns
 * the builder, so ids, layout, the FeaturedHomeDeliveryItem, lifecycle listeners and span sizing
 * can be set in one expression before the model is added.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.FeaturedHomeDeliveryItem;

@EpoxyBuildScope
public interface FeaturedHomeDeliveryModelBuilder {
  /**
   * The id overloads form a model id from numbers, text, or a mix of both.
   */
  FeaturedHomeDeliveryModelBuilder id(long id);

  FeaturedHomeDeliveryModelBuilder id(long id0, long id1);

  FeaturedHomeDeliveryModelBuilder id(CharSequence id);

  FeaturedHomeDeliveryModelBuilder id(CharSequence id0, long id1);

  FeaturedHomeDeliveryModelBuilder id(CharSequence id0, CharSequence... id1);

  FeaturedHomeDeliveryModelBuilder id(Number... ids);

  FeaturedHomeDeliveryModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model class and its holder, so callbacks receive both without
   * casts.
   */
  FeaturedHomeDeliveryModelBuilder onBind(OnModelBoundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener);

  FeaturedHomeDeliveryModelBuilder onUnbind(OnModelUnboundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener);

  FeaturedHomeDeliveryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener);

  FeaturedHomeDeliveryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener);

  /**
   * The item set here is what the implementing model's equals and hashCode compare, along with
   * whether each listener is set.
   */
  FeaturedHomeDeliveryModelBuilder model(FeaturedHomeDeliveryItem model);

  FeaturedHomeDeliveryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
