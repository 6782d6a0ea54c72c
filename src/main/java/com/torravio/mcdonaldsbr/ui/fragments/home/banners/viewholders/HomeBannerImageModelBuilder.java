/*
 * Declares the chained setters for a home list item that shows a BannerBackend: id overloads set
 * its identity, layout and spanSizeOverride shape its placement, model sets the banner, and four
 * listener setters, typed to HomeBannerImageModel_ and its HomeBannerImageViewHolder, hook into
 * bind, unbind and visibility events. Every method returns the builder, so calls chain in any
 * order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend;

/**
 * A builder interface for {@link HomeBannerImageModel_}.
 */
@EpoxyBuildScope
public interface HomeBannerImageModelBuilder {

    HomeBannerImageModelBuilder id(long id);

    HomeBannerImageModelBuilder id(long id1, long id2);

    HomeBannerImageModelBuilder id(CharSequence key);

    HomeBannerImageModelBuilder id(CharSequence key, long id);

    /**
     * Passing several keys, or a key and a number, folds them into one long id that the list uses
     * to match the item across updates.
     */
    HomeBannerImageModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeBannerImageModelBuilder id(Number... ids);

    /**
     * Set the layout for this model
     *
     */
    HomeBannerImageModelBuilder layout(int layoutRes);

    /**
     * Set a SpanSizeOverrideCallback to override the spanSize that this model will have
     *
     */
    HomeBannerImageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * Takes a BannerBackend rather than the BannerAd used by the ad builder, so the two item types
     * are fed different banner data.
     */
    HomeBannerImageModelBuilder model(BannerBackend model);
    HomeBannerImageModelBuilder onBind(OnModelBoundListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener);
    HomeBannerImageModelBuilder onUnbind(OnModelUnboundListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener);
    HomeBannerImageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener);
    HomeBannerImageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeBannerImageModel_, HomeBannerImageModel.HomeBannerImageViewHolder> listener);
}
