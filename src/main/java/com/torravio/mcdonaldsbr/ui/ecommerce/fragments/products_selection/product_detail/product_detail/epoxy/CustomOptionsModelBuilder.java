/*
 * Declares the chainable setters for a custom-options row before it is added to an Epoxy
 * controller, and each call returns the builder so calls can be strung together. The
 * implementation shown, CustomOptionsModel_, returns its own type from these methods, so a chain
 * started there keeps access to its extra members.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.CustomizeOptionsItem;

/**
 * A [CustomOptionsModel] built using the Epoxy processor.
 *
 * Provides a builder interface for the generated model
 */
@EpoxyBuildScope
public interface CustomOptionsModelBuilder {
    /**
     * Each id overload derives one stable id from its arguments, which Epoxy uses to match this
     * row across rebuilds of the list.
     */
    CustomOptionsModelBuilder id(CharSequence key);

    CustomOptionsModelBuilder id(CharSequence key, long id);

    CustomOptionsModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CustomOptionsModelBuilder id(Number... ids);

    CustomOptionsModelBuilder id(long id);

    CustomOptionsModelBuilder id(long id1, long id2);

    /**
     * Supplies the CustomizeOptionsItem that the row shows.
     */
    CustomOptionsModelBuilder model(CustomizeOptionsItem model);

    CustomOptionsModelBuilder layout(int layout);

    /**
     * The listener types carry the concrete model and its holder, so callbacks get both without
     * casting.
     */
    CustomOptionsModelBuilder onBind(OnModelBoundListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener);

    CustomOptionsModelBuilder onUnbind(OnModelUnboundListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener);

    CustomOptionsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener);

    CustomOptionsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CustomOptionsModel_, CustomOptionsModel.CustomOptionsHolder> listener);

    /**
     * Lets a grid layout ask the model how many spans the row covers.
     */
    CustomOptionsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
