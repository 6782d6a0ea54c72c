/*
 * Declares the chainable setters used to configure the cart's restaurant header row in an Epoxy
 * list. Every method returns the builder itself, so calls can be strung together, and
 * RestaurantHeaderCartModel_ supplies the implementation. Callers attach lifecycle and visibility
 * listeners, the RestaurantHeaderCartUiItem to show, and the id, layout and span size the list
 * needs.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.RestaurantHeaderCartUiItem;

@EpoxyBuildScope
public interface RestaurantHeaderCartModelBuilder {

    RestaurantHeaderCartModelBuilder onBind(OnModelBoundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener);

    RestaurantHeaderCartModelBuilder onUnbind(OnModelUnboundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener);

    RestaurantHeaderCartModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener);

    RestaurantHeaderCartModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> listener);

    /**
     * The UI item the header displays; the implementing class counts it in equality, so passing an
     * item with unequal content makes the row differ.
     */
    RestaurantHeaderCartModelBuilder model(RestaurantHeaderCartUiItem model);

    RestaurantHeaderCartModelBuilder id(long id);

    RestaurantHeaderCartModelBuilder id(long id1, long id2);

    /**
     * The id overloads build one stable row identity from numbers, text, or a mix of both.
     */
    RestaurantHeaderCartModelBuilder id(CharSequence key);

    RestaurantHeaderCartModelBuilder id(CharSequence key, long id);

    RestaurantHeaderCartModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RestaurantHeaderCartModelBuilder id(Number... keys);

    RestaurantHeaderCartModelBuilder layout(int layoutRes);

    RestaurantHeaderCartModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
