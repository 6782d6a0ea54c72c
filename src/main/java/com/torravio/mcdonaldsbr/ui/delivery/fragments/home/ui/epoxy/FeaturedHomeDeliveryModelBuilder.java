/*
 * Declares the chained setters that configure an Epoxy model for a featured home delivery item,
 * and every method returns the builder so calls can be strung together. The listener setters are
 * typed to FeaturedHomeDeliveryModel_ and its FeaturedHomeDeliveryHolder, so callbacks receive the
 * concrete model and view holder.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.FeaturedHomeDeliveryItem;

@EpoxyBuildScope
public interface FeaturedHomeDeliveryModelBuilder {

    FeaturedHomeDeliveryModelBuilder onBind(
            OnModelBoundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>
                    listener
    );

    FeaturedHomeDeliveryModelBuilder onUnbind(
            OnModelUnboundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>
                    listener
    );

    FeaturedHomeDeliveryModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>
                    listener
    );

    FeaturedHomeDeliveryModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>
                    listener
    );

    /**
     * The id overloads set the model's identity, which Epoxy uses to match models across rebuilds.
     * The multi-part forms combine their parts into one id, so each item needs a distinct
     * combination.
     */
    FeaturedHomeDeliveryModelBuilder id(long id);

    FeaturedHomeDeliveryModelBuilder id(long id1, long id2);

    FeaturedHomeDeliveryModelBuilder id(CharSequence key);

    FeaturedHomeDeliveryModelBuilder id(CharSequence key, long id1);

    FeaturedHomeDeliveryModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FeaturedHomeDeliveryModelBuilder id(Number... ids);

    /**
     * Sets the layout resource the model inflates.
     */
    FeaturedHomeDeliveryModelBuilder layout(int layoutRes);

    /**
     * Sets the FeaturedHomeDeliveryItem whose data the model displays.
     */
    FeaturedHomeDeliveryModelBuilder model(FeaturedHomeDeliveryItem model);

    /**
     * Overrides the number of spans the model takes in a grid layout.
     */
    FeaturedHomeDeliveryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
