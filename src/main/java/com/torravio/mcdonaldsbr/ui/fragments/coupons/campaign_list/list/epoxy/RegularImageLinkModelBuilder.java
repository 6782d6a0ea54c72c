/*
 * Declares the chainable setters that RegularImageLinkModel_ implements. Every method returns the
 * builder, so calls can be strung together. The listener types name RegularImageLinkModel_ and its
 * holder, so callbacks receive the concrete model rather than a general one.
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
 * A builder interface to generate a model of type {@link RegularImageLinkModel}.
 */
@EpoxyBuildScope
public interface RegularImageLinkModelBuilder {
  /**
   * The id overloads give the model its identity in the list. The forms with several numbers or
   * keys combine them into one id.
   */
  RegularImageLinkModelBuilder id(long id);

  RegularImageLinkModelBuilder id(long id1, long id2);

  RegularImageLinkModelBuilder id(CharSequence key);

  RegularImageLinkModelBuilder id(CharSequence key, long id);

  /**
   * At least one key is required, and any number of further keys may follow it.
   */
  RegularImageLinkModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RegularImageLinkModelBuilder id(Number... ids);

  /**
   * layout picks the layout resource. spanSizeOverride lets a grid ask the callback how many spans
   * this item takes.
   */
  RegularImageLinkModelBuilder layout(int layoutRes);

  RegularImageLinkModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the ImageLink to show. It is the one value compared field by field when checking whether
   * the model changed.
   */
  RegularImageLinkModelBuilder model(ImageLink model);

  /**
   * The bind and unbind listeners are optional hooks run around the model's own bind and unbind
   * work.
   */
  RegularImageLinkModelBuilder onBind(
      OnModelBoundListener<RegularImageLinkModel_, RegularImageLinkModel.RegularImageLinkHolder> onModelBoundListener);

  RegularImageLinkModelBuilder onUnbind(
      OnModelUnboundListener<RegularImageLinkModel_, RegularImageLinkModel.RegularImageLinkHolder> onModelUnboundListener);

  RegularImageLinkModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegularImageLinkModel_, RegularImageLinkModel.RegularImageLinkHolder> onModelVisibilityStateChangedListener);

  RegularImageLinkModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegularImageLinkModel_, RegularImageLinkModel.RegularImageLinkHolder> onModelVisibilityChangedListener);
}
