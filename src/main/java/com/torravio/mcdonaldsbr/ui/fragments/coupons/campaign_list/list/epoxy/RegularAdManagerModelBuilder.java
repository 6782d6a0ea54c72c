/*
 * Declares the chained setters a caller uses to configure a RegularAdManagerModel_ without naming
 * that class. They cover identity, layout, span size, the AdManagerCampaign to show and four
 * lifecycle listeners. Every method returns the builder itself so calls can be chained, and
 * RegularAdManagerModel_ implements each one by updating its own state and returning this. The
 * @EpoxyBuildScope marker keeps Kotlin builder lambdas from implicitly reaching the methods of an
 * enclosing builder.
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
 * A builder interface to generate a model of type {@link RegularAdManagerModel}.
 */
@EpoxyBuildScope
public interface RegularAdManagerModelBuilder {
  /**
   * All six id overloads set the same single id on the model; they differ only in the inputs the
   * id is derived from.
   */
  RegularAdManagerModelBuilder id(long id);

  RegularAdManagerModelBuilder id(long id1, long id2);

  RegularAdManagerModelBuilder id(CharSequence key);

  RegularAdManagerModelBuilder id(CharSequence key, long id);

  RegularAdManagerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RegularAdManagerModelBuilder id(Number... ids);

  RegularAdManagerModelBuilder layout(int layoutRes);

  RegularAdManagerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The campaign is the only data attribute this builder sets; the remaining methods set identity,
   * layout or listeners.
   */
  RegularAdManagerModelBuilder model(AdManagerCampaign model);

  /**
   * Listener types name the concrete model and holder classes, so a listener receives the typed
   * model rather than a general one.
   */
  RegularAdManagerModelBuilder onBind(
      OnModelBoundListener<RegularAdManagerModel_, RegularAdManagerModel.RegularAdManagerHolder> onModelBoundListener);

  RegularAdManagerModelBuilder onUnbind(
      OnModelUnboundListener<RegularAdManagerModel_, RegularAdManagerModel.RegularAdManagerHolder> onModelUnboundListener);

  RegularAdManagerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegularAdManagerModel_, RegularAdManagerModel.RegularAdManagerHolder> onModelVisibilityStateChangedListener);

  RegularAdManagerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegularAdManagerModel_, RegularAdManagerModel.RegularAdManagerHolder> onModelVisibilityChangedListener);
}
