/*
 * Declares the chained setters for a home list item that shows a BannerAd: id overloads give the
 * item its identity, layout and spanSizeOverride shape how it is placed, model sets the ad, and
 * four listener setters hook into bind, unbind and visibility events. HomeBannerAdViewModel_
 * implements it, and every method returns the builder so calls chain.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd;

/**
 * A builder interface for {@link HomeBannerAdViewModel_}.
 */
@EpoxyBuildScope
public interface HomeBannerAdViewModelBuilder {

    HomeBannerAdViewModelBuilder id(long id);

    HomeBannerAdViewModelBuilder id(long id1, long id2);

    HomeBannerAdViewModelBuilder id(CharSequence key);

    HomeBannerAdViewModelBuilder id(CharSequence key, long id);

    /**
     * Several keys, or a key plus a number, are folded into a single long id; the list uses that
     * id to match the item across updates.
     */
    HomeBannerAdViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeBannerAdViewModelBuilder id(Number... ids);

    /**
     * Set the layout for this model
     *
     */
    HomeBannerAdViewModelBuilder layout(int layoutRes);

    /**
     * Set a SpanSizeOverrideCallback to override the spanSize that this model will have
     *
     */
    HomeBannerAdViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * The ad set here takes part in HomeBannerAdViewModel_'s equals, so a different ad makes the
     * item count as changed.
     */
    HomeBannerAdViewModelBuilder model(BannerAd model);
    HomeBannerAdViewModelBuilder onBind(OnModelBoundListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener);
    HomeBannerAdViewModelBuilder onUnbind(OnModelUnboundListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener);
    HomeBannerAdViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener);
    HomeBannerAdViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeBannerAdViewModel_, HomeBannerAdViewModel.HomeBannerAdViewHolder> listener);
}
