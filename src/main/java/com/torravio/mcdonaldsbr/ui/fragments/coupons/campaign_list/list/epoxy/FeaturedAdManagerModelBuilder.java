/*
 * Lists the chained setters a caller can use to configure a FeaturedAdManagerModel_, which
 * implements them and returns its own concrete type. Each setter returns the builder, so calls can
 * chain in any order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.promotions_domain.campaign.AdManagerCampaign;

/**
 * A builder interface to generate a model of type {@link FeaturedAdManagerModel}.
 */
@EpoxyBuildScope
public interface FeaturedAdManagerModelBuilder {
  /**
   * Each of the six id overloads gives the model its id from a different mix of numbers and
   * strings. Epoxy expects the models in one controller to have distinct ids.
   */
  FeaturedAdManagerModelBuilder id(long id);

  FeaturedAdManagerModelBuilder id(long id1, long id2);

  FeaturedAdManagerModelBuilder id(CharSequence key);

  FeaturedAdManagerModelBuilder id(CharSequence key, long id);

  FeaturedAdManagerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeaturedAdManagerModelBuilder id(Number... ids);

  FeaturedAdManagerModelBuilder layout(int layoutRes);

  FeaturedAdManagerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the AdManagerCampaign to show. In FeaturedAdManagerModel_ this item counts in equals and
   * hashCode.
   */
  FeaturedAdManagerModelBuilder model(AdManagerCampaign model);

  /**
   * The listener types name FeaturedAdManagerModel_ and its holder, so callbacks receive the
   * concrete model and holder without a cast.
   */
  FeaturedAdManagerModelBuilder onBind(
      OnModelBoundListener<FeaturedAdManagerModel_, FeaturedAdManagerModel.FeaturedAdManagerHolder> onModelBoundListener);

  FeaturedAdManagerModelBuilder onUnbind(
      OnModelUnboundListener<FeaturedAdManagerModel_, FeaturedAdManagerModel.FeaturedAdManagerHolder> onModelUnboundListener);

  FeaturedAdManagerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedAdManagerModel_, FeaturedAdManagerModel.FeaturedAdManagerHolder> onModelVisibilityStateChangedListener);

  /**
   * This listener receives visible percentages and pixel sizes, while the state listener above
   * receives only an int state.
   */
  FeaturedAdManagerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedAdManagerModel_, FeaturedAdManagerModel.FeaturedAdManagerHolder> onModelVisibilityChangedListener);
}
