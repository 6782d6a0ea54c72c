/*
 * Defines the chainable setters for a FeaturedImageLinkModel row, and every method returns the
 * builder. FeaturedImageLinkModel_ implements the interface and returns itself, so one expression
 * can set id, layout, data and listeners. @EpoxyBuildScope acts as a Kotlin DSL marker and keeps
 * nested builder blocks from calling an outer builder implicitly.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink;

/**
 * A builder interface to generate a model of type {@link FeaturedImageLinkModel}.
 */
@EpoxyBuildScope
public interface FeaturedImageLinkModelBuilder {
  /**
   * Every id overload sets the one Epoxy model id, and the two-argument forms merge both parts
   * into it.
   */
  FeaturedImageLinkModelBuilder id(long id);

  FeaturedImageLinkModelBuilder id(long id1, long id2);

  FeaturedImageLinkModelBuilder id(CharSequence key);

  FeaturedImageLinkModelBuilder id(CharSequence key, long id);

  FeaturedImageLinkModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeaturedImageLinkModelBuilder id(Number... ids);

  FeaturedImageLinkModelBuilder layout(int layoutRes);

  FeaturedImageLinkModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the ImageLink the row shows; FeaturedImageLinkModel_ includes it in equals and hashCode.
   */
  FeaturedImageLinkModelBuilder model(ImageLink model);

  /**
   * Listener types name FeaturedImageLinkModel_ and its holder, so callbacks get those concrete
   * types back.
   */
  FeaturedImageLinkModelBuilder onBind(
      OnModelBoundListener<FeaturedImageLinkModel_, FeaturedImageLinkModel.FeaturedImageLinkHolder> onModelBoundListener);

  FeaturedImageLinkModelBuilder onUnbind(
      OnModelUnboundListener<FeaturedImageLinkModel_, FeaturedImageLinkModel.FeaturedImageLinkHolder> onModelUnboundListener);

  FeaturedImageLinkModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedImageLinkModel_, FeaturedImageLinkModel.FeaturedImageLinkHolder> onModelVisibilityStateChangedListener);

  FeaturedImageLinkModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedImageLinkModel_, FeaturedImageLinkModel.FeaturedImageLinkHolder> onModelVisibilityChangedListener);
}
