/*
 * Declares the chainable setters that configure a HomeBannerVideoModel row for an Epoxy list. Each
 * setter returns the builder, so calls can be chained. EpoxyBuildScope keeps builder calls from
 * reaching an outer builder by mistake when they are nested in Kotlin DSL blocks.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.home_domain.home.banner.BannerVideo;

/**
 * A builder interface to generate a model of type {@link HomeBannerVideoModel}.
 */
@EpoxyBuildScope
public interface HomeBannerVideoModelBuilder {
  /**
   * Epoxy matches rows across rebuilds by id, so a banner must keep the same id from one build to
   * the next to be updated in place rather than replaced.
   */
  HomeBannerVideoModelBuilder id(long id);

  HomeBannerVideoModelBuilder id(long id1, long id2);

  HomeBannerVideoModelBuilder id(CharSequence key);

  HomeBannerVideoModelBuilder id(CharSequence key, long id);

  HomeBannerVideoModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeBannerVideoModelBuilder id(Number... ids);

  HomeBannerVideoModelBuilder layout(int layoutRes);

  HomeBannerVideoModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The implementing model compares this video in equals and hashCode, so passing a different
   * video makes Epoxy rebind the row.
   */
  HomeBannerVideoModelBuilder model(BannerVideo model);

  HomeBannerVideoModelBuilder onBind(
      OnModelBoundListener<HomeBannerVideoModel_, HomeBannerVideoModel.HomeBannerVideoViewHolder> onModelBoundListener);

  HomeBannerVideoModelBuilder onUnbind(
      OnModelUnboundListener<HomeBannerVideoModel_, HomeBannerVideoModel.HomeBannerVideoViewHolder> onModelUnboundListener);

  HomeBannerVideoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBannerVideoModel_, HomeBannerVideoModel.HomeBannerVideoViewHolder> onModelVisibilityStateChangedListener);

  HomeBannerVideoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBannerVideoModel_, HomeBannerVideoModel.HomeBannerVideoViewHolder> onModelVisibilityChangedListener);
}
